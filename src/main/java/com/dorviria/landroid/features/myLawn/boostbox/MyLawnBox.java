/*
 * A card-style ConstraintLayout that shows a title, a value and an icon, colored by an enabled or
 * disabled state. Each drawing setter stores a field and redraws through refreshViews unless the
 * inflating flag is set; the XML constructor and customize set that flag, assign several fields
 * and then call endUpdates for a single redraw. Child views are looked up once by id and cached.
 * The XML constructor also forces the box's height to getDeclaredHeight.
 */
package com.dorviria.landroid.features.myLawn.boostbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;

import com.dorviria.landroid.ViewIds;

import it.positec.landroid.R;

import j.k0.d.j_2;
import j.k0.d.q;

import java.util.HashMap;

public class MyLawnBox extends ConstraintLayout {
   private Integer activeColor;
   private boolean allowsUserInteraction;
   private String boxTitle;
   private String boxValue;
   private HashMap cachedViews;
   private final int declaredHeight;
   private boolean disabled;
   private boolean fullWidth;
   private Integer icon;
   // While set, the setters do not refresh the views; endUpdates() does it once.
   private boolean inflating;

   public MyLawnBox(Context context, AttributeSet attrs, int defStyleAttr, int layoutResId) {
      super(context, attrs, defStyleAttr);
      // getDimension yields pixels as a float and the cast drops the fraction, e.g. 120.75 becomes
      // 120.
      this.declaredHeight = (int)this.getResources().getDimension(R.dimen.my_lawn_box_height);
      this.allowsUserInteraction = true;
      // Boxes start disabled, so the first redraw shows the inactive look unless an attribute or
      // customize enables the box.
      this.disabled = true;
      // The layout is attached to this view itself, so the cached child lookups search inside it.
      LayoutInflater.from(context).inflate(layoutResId, this, true);
      // Without attributes this branch is skipped and nothing is drawn from the fields until the
      // first setter or customize call.
      if(attrs != null) {
         this.inflating = true;
         TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MyLawnBox);
         // Indices into the MyLawnBox styleable: 3 title, 4 value, 2 icon, 0 active color, 1
         // disabled.
         String title = attributes.getString(3);
         if(title != null) {
            this.setBoxTitle(title);
         }

         String value = attributes.getString(4);
         if(value != null) {
            this.setBoxValue(value);
         }

         this.setIcon(Integer.valueOf(attributes.getResourceId(2, R.drawable.ic_entry_icon)));
         // The attribute already yields a resolved color, so it is stored as is.
         this.activeColor = Integer.valueOf(attributes.getColor(0, this.resolveColor(R.color.my_lawn_size_active_color)));
         this.setDisabled(attributes.getBoolean(1, false));
         this.endUpdates();
         ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
         if(layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(context, attrs);
         }

         // Height is forced to getDeclaredHeight, which subclasses can override, whatever the XML
         // asked for; params are built from the attributes when the view has none yet.
         layoutParams.height = this.getDeclaredHeight();
         this.setLayoutParams(layoutParams);
         attributes.recycle();
      }

   }

   /** A box built in code, with the my_lawn_box layout. */
   public MyLawnBox(Context context) {
      this(context, null, 0, R.layout.my_lawn_box);
   }

   /**
    * Default-argument bridge: bit 2 swaps attrs for null, bit 4 defStyleAttr for 0, bit 8 the
    * layout for my_lawn_box; e.g. mask 14 gives (context, null, 0, my_lawn_box).
    */
   public MyLawnBox(Context context, AttributeSet attrs, int defStyleAttr, int layoutResId, int defaultsMask, j_2 marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? R.layout.my_lawn_box : layoutResId);
   }

   /**
    * Default-argument bridge for customize: bits 1, 2, 4, 8, 16 and 32 replace icon, title, value,
    * activeColor, disabled and allowsUserInteraction with null. With mask 48 the first four pass
    * through and the last two stay unchanged; a non-null superMarker throws.
    */
   public static MyLawnBox customizeWithDefaults$default(MyLawnBox box, Integer icon, String title, String value, Integer activeColor, Boolean disabled, Boolean allowsUserInteraction, int defaultsMask, Object superMarker) {
      if(superMarker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: customize");
      } else {
         if((defaultsMask & 1) != 0) {
            icon = null;
         }

         if((defaultsMask & 2) != 0) {
            title = null;
         }

         if((defaultsMask & 4) != 0) {
            value = null;
         }

         if((defaultsMask & 8) != 0) {
            activeColor = null;
         }

         if((defaultsMask & 16) != 0) {
            disabled = null;
         }

         if((defaultsMask & 32) != 0) {
            allowsUserInteraction = null;
         }

         return box.customize(icon, title, value, activeColor, disabled, allowsUserInteraction);
      }
   }

   /**
    * Any code that sets inflating must end here, or later setters keep skipping redraws.
    */
   private final MyLawnBox endUpdates() {
      this.inflating = false;
      this.refreshViews();
      return this;
   }

   private final int resolveColor(int colorResId) {
      return androidx.core.content.ContextCompat.getColor(this.getContext(), colorResId);
   }

   private final void applyIconResource(int iconResId) {
      ((AppCompatImageView)this._$_findCachedViewById(ViewIds.box_symbol)).setImageResource(iconResId);
   }

   private final void applyTitle(String title) {
      AppCompatTextView titleView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.box_title);
      // setText runs only when q.a over the shown text and the new title returns false.
      if(!q.a(titleView.getText(), title)) {
         titleView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.box_title);
         titleView.setText(title);
      }

   }

   private final void applyValue(String value) {
      AppCompatTextView valueView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.box_value);
      if(!q.a(valueView.getText(), value)) {
         valueView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.box_value);
         valueView.setText(value);
      }

   }

   /**
    * A null title, value or icon skips its view, so clearing a field leaves the old content on
    * screen; colors are applied on every call.
    */
   private final void refreshViews() {
      String text = this.boxTitle;
      if(text != null) {
         this.applyTitle(text);
      }

      text = this.boxValue;
      if(text != null) {
         this.applyValue(text);
      }

      Integer iconResId = this.icon;
      if(iconResId != null) {
         this.applyIconResource(iconResId.intValue());
      }

      this.applyColors();
   }

   public final Integer getActiveColor() {
      return this.activeColor;
   }

   public final boolean getAllowsUserInteraction() {
      return this.allowsUserInteraction;
   }

   public final String getBoxTitle() {
      return this.boxTitle;
   }

   public final String getBoxValue() {
      return this.boxValue;
   }

   public int getDeclaredHeight() {
      return this.declaredHeight;
   }

   public final boolean getDisabled() {
      return this.disabled;
   }

   public final Integer getIcon() {
      return this.icon;
   }

   /**
    * Views are found once and kept in a lazily created map; a missing view is stored as null and
    * searched for again next time.
    */
   public View _$_findCachedViewById(int id) {
      if(this.cachedViews == null) {
         this.cachedViews = new HashMap();
      }

      View cached = (View)this.cachedViews.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this.cachedViews.put(Integer.valueOf(id), view);
      }

      return view;
   }

   /**
    * Icon, title, value and activeColor are always assigned, so null clears them in the fields
    * while the views keep old content (see refreshViews); disabled and allowsUserInteraction
    * change only when non-null. activeColor is a color resource id resolved by setActiveColor. One
    * redraw happens at the end.
    */
   public final MyLawnBox customize(Integer icon, String title, String value, Integer activeColor, Boolean disabled, Boolean allowsUserInteraction) {
      this.inflating = true;
      this.setIcon(icon);
      this.setBoxTitle(title);
      this.setBoxValue(value);
      this.setActiveColor(activeColor);
      if(disabled != null) {
         this.setDisabled(disabled.booleanValue());
      }

      if(allowsUserInteraction != null) {
         // Stored only; nothing in this class reads it when drawing.
         this.allowsUserInteraction = allowsUserInteraction.booleanValue();
      }

      this.endUpdates();
      return this;
   }

   public final boolean isFullWidth() {
      return this.fullWidth;
   }

   /**
    * Enabled: value text and icon take activeColor when set, the title turns white and the active
    * background is used. Disabled: the inactive background, with value, title and icon all in the
    * my_lawn_active_background color. Subclasses may override this; it runs on every refresh.
    */
   protected void applyColors() {
      if(!this.disabled) {
         Integer color = this.activeColor;
         if(color != null) {
            int colorValue = color.intValue();
            ((AppCompatTextView)this._$_findCachedViewById(ViewIds.box_value)).setTextColor(colorValue);
            ImageViewCompat.setImageTintList((AppCompatImageView)this._$_findCachedViewById(ViewIds.box_symbol), ColorStateList.valueOf(colorValue));
         }

         ((AppCompatTextView)this._$_findCachedViewById(ViewIds.box_title)).setTextColor(this.resolveColor(R.color.pureWhite));
         ConstraintLayout card = (ConstraintLayout)this._$_findCachedViewById(ViewIds.my_lawn_card);
         card.setBackground(this.getContext().getDrawable(R.drawable.my_lawn_active_background));
      } else {
         ConstraintLayout card = (ConstraintLayout)this._$_findCachedViewById(ViewIds.my_lawn_card);
         card.setBackground(this.getContext().getDrawable(R.drawable.my_lawn_inactive_background));
         ((AppCompatTextView)this._$_findCachedViewById(ViewIds.box_value)).setTextColor(this.resolveColor(R.color.my_lawn_active_background));
         ((AppCompatTextView)this._$_findCachedViewById(ViewIds.box_title)).setTextColor(this.resolveColor(R.color.my_lawn_active_background));
         ImageViewCompat.setImageTintList((AppCompatImageView)this._$_findCachedViewById(ViewIds.box_symbol), ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.my_lawn_active_background)));
      }
   }

   /**
    * Takes a color resource id, not a color, and stores the resolved ARGB value; null clears the
    * field, after which applyColors skips the tint and the earlier tint stays.
    */
   public final void setActiveColor(Integer colorResId) {
      Integer color = colorResId;
      if(colorResId != null) {
         color = Integer.valueOf(this.resolveColor(colorResId.intValue()));
      }

      this.activeColor = color;
      if(!this.inflating) {
         this.refreshViews();
      }

   }

   /**
    * Unlike the drawing setters, this and setFullWidth store the flag without redrawing.
    */
   public final void setAllowsUserInteraction(boolean allowsUserInteraction) {
      this.allowsUserInteraction = allowsUserInteraction;
   }

   public final void setBoxTitle(String boxTitle) {
      this.boxTitle = boxTitle;
      if(!this.inflating) {
         this.refreshViews();
      }

   }

   public final void setBoxValue(String boxValue) {
      this.boxValue = boxValue;
      if(!this.inflating) {
         this.refreshViews();
      }

   }

   public final void setDisabled(boolean disabled) {
      this.disabled = disabled;
      if(!this.inflating) {
         this.refreshViews();
      }

   }

   public final void setFullWidth(boolean fullWidth) {
      this.fullWidth = fullWidth;
   }

   public final void setIcon(Integer icon) {
      this.icon = icon;
      if(!this.inflating) {
         this.refreshViews();
      }

   }

   /**
    * Resolves a string resource and passes it to setBoxValue, which redraws unless inflating.
    */
   public final void setValue(int valueResId) {
      this.setBoxValue(this.getContext().getString(valueResId));
   }
}
