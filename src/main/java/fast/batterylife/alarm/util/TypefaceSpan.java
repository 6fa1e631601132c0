/*
 * Loads the font once per span from the app's assets and applies it to the paint both when text is
 * measured and when it is drawn, so widths are computed with the same font that is painted.
 */
package fast.batterylife.alarm.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Sets the text's typeface to the asset font fonts/<name>.ttf. */
public class TypefaceSpan extends MetricAffectingSpan {

	private Typeface typeface;

	public TypefaceSpan(Context context, String typefaceName) {
		typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + typefaceName + ".ttf");
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		paint.setTypeface(typeface);
	}

	@Override
	public void updateDrawState(TextPaint paint) {
		paint.setTypeface(typeface);
	}
}
