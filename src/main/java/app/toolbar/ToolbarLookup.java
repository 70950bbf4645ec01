/*
 * Implements Kotlin's Function0 so one class can stand in for several deferred toolbar lookups.
 * The constructor fixes the toolbar and kind, and each invoke call resolves the value at that
 * moment, either as a view by id or as a resource dimension, without caching it.
 */
package app.toolbar;

import android.util.TypedValue;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanviren.taxi.design.customviews.toolbar.SmartAlignToolbar;

import kotlin.jvm.functions.Function0;

import ssd.com.shilu.ana.juba.driver.R;

// Lazily supplies one of the toolbar's child views or dimensions, chosen by kind.
public final class ToolbarLookup implements Function0 {
   public ToolbarLookup(SmartAlignToolbar toolbar, int kind) {
      this.kind = kind;
      this.toolbar = toolbar;
   }

   @Override
   public final Object invoke() {
      SmartAlignToolbar toolbar = this.toolbar;
      // Kinds 0–2 return views, 3 a float dimension, 4 and 5 int pixel sizes; kind is not
      // range-checked, so every other value takes the default branch.
      switch(this.kind) {
      case 0:
         return (ImageButton) toolbar.findViewById(R.id.toolbar_icon_left);
      case 1:
         return (AppCompatTextView) toolbar.findViewById(R.id.toolbar_title);
      case 2:
         return (AppCompatTextView) toolbar.findViewById(R.id.toolbar_button_right);
      case 3:
         // getDimension keeps the fractional float, unlike the pixel-size lookups below.
         return toolbar.getResources().getDimension(R.dimen.size_L);
      case 4:
         return toolbar.getResources().getDimensionPixelSize(R.dimen.text_size_S);
      case 5:
         return toolbar.getResources().getDimensionPixelSize(R.dimen.text_size_M);
      default:
         // One sp in pixels, never less than 1.
         int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1.0F, toolbar.getResources().getDisplayMetrics());
         // For example, a scaled density of 0.75 gives 0.75, which the cast truncates to 0 and is
         // then raised to 1.
         return pixels < 1 ? 1 : pixels;
      }
   }

   public final int kind;
   public final SmartAlignToolbar toolbar;
}
