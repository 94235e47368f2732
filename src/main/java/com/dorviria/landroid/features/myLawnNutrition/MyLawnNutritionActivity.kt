/*
 * Carries the nitrogen, phosphorus and potassium shares into the nutrition screen and back out.
 * createIntent stores each share under its own extra and turns null into -1. createFragment reads
 * the extras with -1 as the default, so to the fragment a missing extra and a null share look the
 * same. finishWithResult then returns the three shares and closes the screen.
 */
package com.dorviria.landroid.features.myLawnNutrition

import android.content.Intent
import android.content.Context
import com.dorviria.landroid.core.platform.BaseActivity
import com.dorviria.landroid.core.platform.BaseFragment
import it.positec.landroid.R

/**
 * Hosts [MyLawnNutritionFragment]. Done hands nitrogen, phosphorus and potassium back as
 * RESULT_VALUE, RESULT_VALUE_1 and RESULT_VALUE_2 (-1 each when nutrition is off).
 */
class MyLawnNutritionActivity : BaseActivity() {

    companion object {
        private const val INTENT_EXTRA_NITROGEN = "com.dorviria.INTENT_EXTRA_NITROGEN"
        private const val INTENT_EXTRA_PHOSPHORUS = "com.dorviria.INTENT_EXTRA_PHOSPHORUS"
        private const val INTENT_EXTRA_POTASSIUM = "com.dorviria.INTENT_EXTRA_POTASSIUM"

        /**
         * For example, createIntent(context, 20, null, 10) stores 20, -1 and 10, and the fragment
         * receives those same three values.
         */
        fun createIntent(context: Context, nitrogen: Int?, phosphorus: Int?, potassium: Int?): Intent =
            Intent(context, MyLawnNutritionActivity::class.java)
                .putExtra(INTENT_EXTRA_NITROGEN, nitrogen ?: -1)
                .putExtra(INTENT_EXTRA_PHOSPHORUS, phosphorus ?: -1)
                .putExtra(INTENT_EXTRA_POTASSIUM, potassium ?: -1)
    }

    override fun createFragment(): BaseFragment = MyLawnNutritionFragment.newInstance(
        intent.getIntExtra(INTENT_EXTRA_NITROGEN, -1),
        intent.getIntExtra(INTENT_EXTRA_PHOSPHORUS, -1),
        intent.getIntExtra(INTENT_EXTRA_POTASSIUM, -1)
    )

    override fun getMenuResId(): Int? = R.menu.done_menu

    override fun getTitleResId(): Int? = R.string.my_lawn_my_lawn_nutrition

    fun finishWithResult(nitrogen: Int, phosphorus: Int, potassium: Int) {
        // The output keys differ from the input extra names, so callers read RESULT_VALUE,
        // RESULT_VALUE_1 and RESULT_VALUE_2 in that order.
        setResult(
            RESULT_OK,
            Intent().putExtra("RESULT_VALUE", nitrogen).putExtra("RESULT_VALUE_1", phosphorus).putExtra("RESULT_VALUE_2", potassium)
        )
        finish()
    }
}
