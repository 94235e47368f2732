/*
 * Tutorial list of question texts. Each item is a string resource id, resolved through the row's
 * context and shown in the question view of the grass_specie_tutorial_question_item layout.
 * BaseTutorialAdapter inflates that layout, and createHolder wraps it in a QuestionHolder.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorviria.landroid.ViewIds;

import it.positec.landroid.R;

import j.k0.d.Intrinsics;

import java.util.List;

public final class TutorialQuestionAdapter
        extends BaseTutorialAdapter<Integer, TutorialQuestionAdapter.QuestionHolder> {


    public TutorialQuestionAdapter(List<Integer> items) {
        super(items, R.layout.grass_specie_tutorial_question_item);
        Intrinsics.c(items, "items");
    }

    @Override
    public QuestionHolder createHolder(View view) {
        Intrinsics.c(view, "view");
        return new QuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionHolder holder, int position) {
        Intrinsics.c(holder, "holder");
        // The Integer entry is unboxed and used as a string resource id. A null entry throws
        // NullPointerException, and an id with no matching string throws
        // Resources.NotFoundException.
        holder.getQuestionView()
                .setText(holder.getQuestionView().getContext().getString(this.getItems().get(position)));
    }

    /**
     * Keeps the question TextView found once at creation.
     */
    public static final class QuestionHolder extends RecyclerView.ViewHolder {

        private final TextView questionView;

        public QuestionHolder(View view) {
            super(view);
            Intrinsics.c(view, "view");
            TextView textView = (TextView) view.findViewById(ViewIds.question);
            Intrinsics.b(textView, "view.question");
            this.questionView = textView;
        }

        /**
         * Return the questionView
         */
        public final TextView getQuestionView() {
            return questionView;
        }
    }
}
