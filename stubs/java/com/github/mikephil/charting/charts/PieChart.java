// Stand-in for MPAndroidChart's PieChart (the library is not served here): a small view that draws
// what it is given: one slice per entry in its data set's colour, the hole with the centre text,
// and on each slice its label and its value as a count. It shows the chart at once, unanimated.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private CharSequence centerText;
    private Typeface centerTextTypeface;
    private float centerTextSize = 12;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50;
    private boolean drawSliceText = true;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;
    private float entryLabelTextSize = 13;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public Description getDescription() {
        return description;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    /**
     * The enabled flag is ignored here: this stub always draws each value as a rounded count,
     * whereas MPAndroidChart with this enabled shows values as percentages.
     */
    public void setUsePercentValues(boolean enabled) {
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    /**
     * These offsets are ignored here; the pie always fills the view, its radius being half the
     * smaller side. MPAndroidChart instead adds the extra offsets around the chart.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /**
     * This stub draws no transparent circle, so this colour, the alpha and the radius below have
     * no effect. MPAndroidChart draws such a translucent ring around the hole.
     */
    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    public void setCenterTextRadiusPercent(float percent) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getValues();
        float total = 0;
        int slices = 0;
        for (PieEntry entry : entries) {
            total += entry.getValue();
            slices += entry.getValue() > 0 ? 1 : 0;
        }
        float density = getResources().getDisplayMetrics().density;
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        float radius = Math.min(x, y);
        // Slice space is a width in dp at the rim; one slice alone keeps its whole circle.
        float gap = slices > 1 ? (float) Math.toDegrees(set.getSliceSpace() * density / radius) : 0;
        RectF circle = new RectF(x - radius, y - radius, x + radius, y + radius);
        float start = 270;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360;
            if (entries.get(i).getValue() > 0) {
                paint.setColor(set.getColor(i));
                canvas.drawArc(circle, start + gap / 2, sweep - gap, true, paint);
            }
            start += sweep;
        }
        float hole = drawHole ? radius * holeRadius / 100 : 0;
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(x, y, hole, paint);
        }
        if (drawSliceText) {
            // Each label sits halfway across its slice's ring, its count on the line below.
            paint.setColor(entryLabelColor);
            paint.setTypeface(entryLabelTypeface);
            paint.setTextSize(entryLabelTextSize * density);
            float middle = (radius + hole) / 2;
            start = 270;
            for (PieEntry entry : entries) {
                float sweep = entry.getValue() / total * 360;
                if (entry.getValue() > 0) {
                    double angle = Math.toRadians(start + sweep / 2);
                    float labelX = x + middle * (float) Math.cos(angle);
                    float labelY = y + middle * (float) Math.sin(angle);
                    canvas.drawText(entry.getLabel(), labelX, labelY, paint);
                    canvas.drawText(String.valueOf(Math.round(entry.getValue())), labelX,
                            labelY + paint.getTextSize(), paint);
                }
                start += sweep;
            }
        }
        if (drawCenterText && centerText != null) {
            paint.setColor(Color.BLACK);
            paint.setTypeface(centerTextTypeface);
            paint.setTextSize(centerTextSize * density);
            canvas.drawText(centerText.toString(), x, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
