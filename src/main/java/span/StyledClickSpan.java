package span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A clickable span drawn in its own colour and typeface, without underline, that hands the clicked
 * view to its handler.
 */
public final class StyledClickSpan extends ClickableSpan {

    private final int color;
    private final Typeface typeface;
    private final Function1<View, ?> onClick;

    public StyledClickSpan(int color, Typeface typeface, Function1<View, ?> onClick) {
        this.color = color;
        this.typeface = typeface;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View widget) {
        onClick.invoke(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setTypeface(typeface);
        ds.setUnderlineText(false);
    }
}
