/*
 * Builds AppCompat widgets through overridable factory methods and, for other class names,
 * instantiates View subclasses by reflection through their (Context, AttributeSet) constructor.
 * Constructors found by reflection are cached by name in a static map shared by all instances. The
 * attribute arrays and WIDGET_PREFIXES are built here but not read by this class.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

import app.fenvarex.player.R;

import java.lang.reflect.Constructor;

public class ViewInflater {
   public static final Class<?>[] CONSTRUCTOR_SIGNATURE;
   /**
    * Keyed by bare name, so once a name resolves under one prefix, later calls reuse that
    * constructor whatever prefix they pass; failed lookups are not cached.
    */
   public static final SimpleArrayMap CONSTRUCTOR_CACHE;
   public static final int[] ON_CLICK_ATTRS;
   public static final int[] ACCESSIBILITY_HEADING_ATTRS;
   public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS;
   public static final int[] SCREEN_READER_FOCUSABLE_ATTRS;
   public static final String[] WIDGET_PREFIXES;
   /**
    * Handed unchanged to newInstance; this class never fills the two slots, so they hold whatever
    * was stored in them before createView.
    */
   public final Object[] constructorArgs = new Object[2];

   public ViewInflater() {
   }

   public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
      return new AppCompatTextView(context, attrs);
   }

   public AppCompatButton createButton(Context context, AttributeSet attrs) {
      return new AppCompatButton(context, attrs);
   }

   public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
      // Only the checkbox passes a default style attribute; the other factories use two-argument
      // constructors.
      return new AppCompatCheckBox(context, attrs, R.attr.checkboxStyle);
   }

   public AppCompatEditText createEditText(Context context, AttributeSet attrs) {
      return new AppCompatEditText(context, attrs);
   }

   public AppCompatSpinner createSpinner(Context context, AttributeSet attrs) {
      return new AppCompatSpinner(context, attrs);
   }

   // Instantiates a view class by name via reflection, caching its constructor; returns null on failure.
   public final View createView(Context context, String name, String prefix) {
      SimpleArrayMap cache = CONSTRUCTOR_CACHE;
      Constructor constructor = (Constructor)cache.get(name);
      try {
         if(constructor == null) {
            // Prefix "android.widget." and name "SeekBar" load android.widget.SeekBar; asSubclass
            // throws for a non-View class, and that exception, like a missing class or
            // constructor, ends in null below.
            constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader())
                    .asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
            cache.put(name, constructor);
         }

         // Allows calling a public constructor declared in a non-public class.
         constructor.setAccessible(true);
         return (View)constructor.newInstance(this.constructorArgs);
      } catch (Exception e) {
         return null;
      }
   }

   static {
      Class[] signature = new Class[]{Context.class, AttributeSet.class};
      CONSTRUCTOR_SIGNATURE = signature;
      ON_CLICK_ATTRS = new int[]{android.R.attr.onClick};
      ACCESSIBILITY_HEADING_ATTRS = new int[]{android.R.attr.accessibilityHeading};
      ACCESSIBILITY_PANE_TITLE_ATTRS = new int[]{android.R.attr.accessibilityPaneTitle};
      SCREEN_READER_FOCUSABLE_ATTRS = new int[]{android.R.attr.screenReaderFocusable};
      WIDGET_PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
      CONSTRUCTOR_CACHE = new SimpleArrayMap(0);
   }
}
