/*
 * Draws a ring-shaped pie chart on a white background over numbered concentric grid rings. Each
 * slice's title is written along curved lines inside the slice, and a closed polygon can
 * optionally join one score point per slice. Slices come in through addSlice. Each onDraw
 * recomputes the geometry from the view size, rebuilds every slice's path and hit region, and
 * collects the score points that drawLine connects. onTouchEvent hit-tests the paths built by the
 * last onDraw and reports the first slice under an ACTION_DOWN to the listener by index.
 * getSignature snapshots the drawn view as a resized bitmap.
 */
package com.mc.mastercoachclient.views.pie;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mc.mastercoachclient.R;
import com.mc.mastercoachclient.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PieGraph extends View {
    /**
     * Slices in drawing order: the first starts at the top and each following one continues
     * clockwise, and the click listener reports positions in this list.
     */
    private final ArrayList<PieSlice> mSlices = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRectF = new RectF();
    public boolean showScores = false;
    float midX;
    float midY;
    float radius;
    float innerRadius;
    float newRadius;
    float newAddPixel;

    /**
     * Radial unit recomputed in onDraw as radius / 18; grid rings and score positions are
     * multiples of 2 * addPixel measured from the grid radius.
     */
    float addPixel = 0;
    /**
     * Half the text size in pixels, since titles and ring labels are drawn at addTxt * 2.
     */
    float addTxt = 0;
    private OnSliceClickedListener mListener;
    /**
     * Subtracted from the view's half size as a margin, and also the distance each slice reaches
     * beyond the grid radius.
     */
    private static final float ADD_SIZE_FIRST_RING = dpToPx(35);
    private float slicePadding;
    /**
     * Stroke width of rings and score lines; five times this value is the gap taken off
     * innerRadius before the grid is drawn.
     */
    private static final float linePixel = dpToPx(2);

    /**
     * Uses the system display density rather than the view's context, so it can run in the static
     * initialisers above.
     */
    private static float dpToPx(float dp) {
        return (dp * Resources.getSystem().getDisplayMetrics().density);
    }


    public PieGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.con = context;

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PieGraph,
                0, 0);
        // Defaults to 1 when the attribute is absent; onDraw uses it as an angle in degrees,
        // trimming half from each end of every slice.
        slicePadding = a.getDimensionPixelSize(R.styleable.PieGraph_slicePadding, 1);
        a.recycle();

        init(context);
    }

    public PieGraph(Context context) {
        this(context, null);
        this.con = context;
    }

    private void init(Context context) {
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.default_color)); // paint color
        circlePaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(ContextCompat.getColor(context, R.color.default_color)); // paint color
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(linePixel);

        textLabel = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setShowScores(boolean showScores) {
        this.showScores = showScores;
    }

    Context con;
    private Paint textLabel, linePaint, circlePaint;
    private TextPaint textPaint;


    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);


        Path path;
        // Reset on every draw because its colour is set per slice below.
        mPaint.reset();
        mPaint.setAntiAlias(true);
        this.midX = getWidth() / 2f;
        this.midY = getHeight() / 2f;
        this.radius = Math.min(midX, midY);
        this.radius = radius - 1;
        // Example: an 800x800 px view at density 2 gives midX = 400, radius = 400 - 1 - 70 = 329,
        // addPixel ≈ 18.28 and innerRadius ≈ 292.4.
        radius = radius - ADD_SIZE_FIRST_RING;
        // The 330 threshold is in pixels and only changes the text size, because both branches
        // compute the same addPixel.
        if (midX < 330 || midY < 330) {
            this.addPixel = radius / 18;
            addTxt = dpToPx(6);
        } else {
            this.addPixel = radius / 18;
            addTxt = dpToPx(7);
        }
        this.innerRadius = radius - (2 * addPixel);


        float total = 0;
        float x, y;
        for (PieSlice slice : mSlices) {
            total += slice.getValue();
        }


        // Android angles grow clockwise from three o'clock, so 270 puts the first slice's start at
        // the top.
        float startAngle = 270;
        // The grid is drawn first so the slices paint over it; its radius becomes the new
        // innerRadius, about 272.4 in the example, and every later step measures from it.
        createCircle(canvas, this.midX, this.midY, this.innerRadius - (linePixel * 5));
        List<Point> list = new ArrayList<>();
        this.innerRadius = this.innerRadius - (linePixel * 5);

        for (PieSlice slice : mSlices) {
            path = slice.getPath();
            path.reset();
            mPaint.setColor(slice.getColor());

            // Values 1, 1 and 2 give sweeps of 90, 90 and 180 degrees.
            float sweepAngle = (slice.getValue() / total) * 360f;

            mRectF.set(midX - this.innerRadius - ADD_SIZE_FIRST_RING,
                    midY - this.innerRadius - ADD_SIZE_FIRST_RING,
                    midX + this.innerRadius + ADD_SIZE_FIRST_RING,
                    midY + this.innerRadius + ADD_SIZE_FIRST_RING);
            // The path is closed after the reversed inner arc below, and the result is an annular
            // sector spanning sweepAngle less slicePadding, which leaves a gap between neighbours.
            createArc(path, mRectF, sweepAngle, startAngle + slicePadding / 2,
                    sweepAngle - slicePadding);

            // Inner edge is 2 * addPixel inside the grid radius (about 235.9 in the example), so
            // the slice band lies outside the ring labelled 5 (about 199.3).
            mRectF.set(midX - (this.innerRadius - (2 * addPixel)),
                    midY - (this.innerRadius - (2 * addPixel)),
                    midX + (this.innerRadius - (2 * addPixel)),
                    midY + (this.innerRadius - (2 * addPixel)));
            createArc(path, mRectF, sweepAngle, startAngle + slicePadding / 2 + (sweepAngle - slicePadding),
                    -(sweepAngle - slicePadding));
            path.close();

            this.newAddPixel = addPixel;
            this.newRadius = this.innerRadius;
            float angle = sweepAngle - slicePadding;
            // pointRadius = innerRadius - (6 - c) * 2 * addPixel - 2 * addPixel, so c = 5 lands on
            // the ring labelled 5 (innerRadius - 4 * addPixel) and c = 1 on the ring labelled 1
            // (innerRadius - 12 * addPixel).
            float scoreInset = ((6 - slice.getCValue()) * (2 * addPixel));

            // A zero score sits one pixel outside the filled centre disc, whose radius is
            // innerRadius - 14 * addPixel.
            if (slice.getCValue() == 0) {
                scoreInset = scoreInset - 1;
            }
            // distance from the centre of the point that marks this slice's value
            float pointRadius = (this.innerRadius - (scoreInset + (2 * addPixel)));
            // (angle + 2 * startAngle) / 2 equals startAngle + angle / 2 degrees; with four equal
            // slices and padding 1, the first point sits at 270 + 44.5 = 314.5 degrees.
            x = (float) (midX + pointRadius * Math.cos(Math.PI * (angle + startAngle * 2) / 2 / 180));
            y = (float) (midY + pointRadius * Math.sin(Math.PI * (angle + startAngle * 2) / 2 / 180));
            list.add(new Point((int) x, (int) y));

            // Hit-testing clips each slice path to the view's bounds, which hold the whole slice.
            slice.getRegion().set(0, 0, getWidth(), getHeight());

            textLabel.setColor(Color.WHITE);
            textLabel.setTextSize(addTxt * 2);
            textLabel.setTextAlign(Paint.Align.LEFT);

            // The fill is drawn before the title so the white text stays on top.
            canvas.drawPath(path, mPaint);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(addTxt * 2);
            textPaint.setTextAlign(Paint.Align.CENTER);
            String remaining = slice.getTitle();
            Rect boundsText = new Rect();
            textPaint.getTextBounds(remaining, 0, remaining.length(), boundsText);
            float textHeight = boundsText.height();

            // Base circle for titles, 10dp inside the grid radius; each text line's arc is pushed
            // outward from it by multiples of textHeight.
            float left = midX - (this.innerRadius - linePixel * 5);
            float right = midX + (this.innerRadius - linePixel * 5);

            float top = midY - (this.innerRadius - linePixel * 5);
            float bottom = midY + (this.innerRadius - linePixel * 5);

            RectF rectF = new RectF();
            Path path1 = new Path();
            PathMeasure pm = new PathMeasure();
            // This measuring arc is one textHeight outside the base circle and spans angle -
            // slicePadding, which is sweepAngle less two paddings.
            rectF.set(left - textHeight, top - textHeight, right + textHeight, bottom + textHeight);
            path1.rewind();
            path1.addArc(rectF, startAngle + slicePadding / 2, angle - slicePadding);
            pm.setPath(path1, false);

            // Counts the lines the title needs on an arc, less 4dp (at least 0). At most 3 are shown.
            int lineCount = (new StaticLayout(remaining, textPaint, Math.max(0, (int) (pm.getLength() - dpToPx(4))), Layout.Alignment.ALIGN_CENTER, 1, 0, false)).getLineCount();
            int maxLineCount = Math.min(3, lineCount);

            float expand = 0.5f * textHeight * (1 + maxLineCount);

            for (int i = 0; i < maxLineCount; i++) {
                float expand2 = textHeight * i;
                rectF.set(left - expand + expand2, top - expand + expand2, right + expand - expand2, bottom + expand - expand2);

                path1.rewind();
                path1.addArc(rectF, startAngle + slicePadding / 2 ,
                        (angle - slicePadding));
                pm.setPath(path1, false);

                int length = Math.max(0, (int) (pm.getLength() - dpToPx(4)));

                // Each line is laid out again at its own arc's length and only its first line is
                // taken, so the split can differ from the one that produced lineCount.
                StaticLayout staticLayout = new StaticLayout(remaining, textPaint, length, Layout.Alignment.ALIGN_CENTER, 1, 0, false);

                int lineStart = staticLayout.getLineStart(0);
                int lineEnd = staticLayout.getLineEnd(0);
                String line = remaining.substring(lineStart, lineEnd).trim();

                // Lines are drawn unchanged when they are among the first two or when the whole
                // title fits in three lines; only the third line of a longer title gets an
                // ellipsis.
                if (i < 2 || lineCount == maxLineCount) {
                    canvas.drawTextOnPath(line, path1, 0, 0, textPaint);
                    // Drops the drawn text so the next arc continues where this line ended.
                    remaining = remaining.substring(lineEnd);
                } else {
                    // last visible line of a longer title: shorten it until it fits with an ellipsis
                    String shortened = line + "...";
                    staticLayout = new StaticLayout(shortened, textPaint, length, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                    // Removes one character at a time until the text fits on a single line, or only
                    // the ellipsis is left.
                    while (staticLayout.getLineCount() > 1 && !line.isEmpty()) {
                        line = line.substring(0, line.length() - 1);
                        line = line.trim();
                        shortened = line + "...";
                        staticLayout = new StaticLayout(shortened, textPaint, length, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                    }

                    canvas.drawTextOnPath(shortened, path1, 0, 0, textPaint);
                }
            }


            // Advances by the full sweep, so the padding gaps stay inside each slice's share and
            // do not accumulate.
            startAngle += sweepAngle;
        }
        if (this.showScores) {
            drawLine(canvas, list);
        }
    }

    /**
     * Captures the current drawing through the drawing cache on a white background and resizes it
     * with AppUtils.resizeBitmap. The cache is read before it is disabled, because disabling
     * discards the cached bitmap, and the background is then reset to transparent.
     */
    public Bitmap getSignature() {
        setDrawingCacheEnabled(true);
        setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap signatureBitmap = AppUtils.resizeBitmap(getDrawingCache(), 300);
        setDrawingCacheEnabled(false);
        setDrawingCacheBackgroundColor(0);
        return signatureBitmap;
    }


    /**
     * A slice covering the whole circle uses addArc, which starts a fresh contour. Other slices
     * use arcTo, which joins the arc to the path's last point with a straight line and so forms
     * the radial edges.
     */
    private void createArc(Path path, RectF oval, float sweepAngle, float startAngle, float arcAngle) {
        if (sweepAngle == 360) {
            path.addArc(oval, startAngle, arcAngle);
        } else {
            path.arcTo(oval, startAngle, arcAngle);
        }
    }

    /**
     * Draws five grey stroke rings at radius - (4 + 2i) * addPixel for i = 0..4, labelled 5 down
     * to 1, and a filled disc at radius - 14 * addPixel. In the example that is 199.3 down to
     * 53.0, with a disc of about 16.5.
     */
    private void createCircle(Canvas canvas, float x, float y, float radius) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.default_gray_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(linePixel);

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.default_gray_color));
        textPaint.setTextSize(addTxt * 2);
        textPaint.setTextAlign(Paint.Align.LEFT);
        Rect boundsText = new Rect();
        textPaint.getTextBounds("5", 0, 1, boundsText);


        float size = (addPixel * 4);
        for (int i = 0; i < 6; i++) {
            if (i == 5) {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.default_color));
                paint.setStyle(Paint.Style.FILL);


                canvas.drawCircle(x, y, (radius - ((2 * addPixel) * 7)), paint);//last ring

            } else {
                canvas.drawCircle(x, y, (radius - (((2 * addPixel) * i) + size)), paint);
                // The label sits just inside the ring's right edge, its width plus 10 px to the
                // left of the ring, and is centred vertically by half the height of "5".
                canvas.drawText("" + (5 - i), (x + radius - (((2 * addPixel) * i) + size) - boundsText.width() - 10), y + boundsText.height() / 2f, textPaint);
            }
        }
    }

    /**
     * Paths and regions come from the last onDraw, so no slice can be hit before a draw. Only
     * ACTION_DOWN notifies the listener, with the index of the first containing slice; returning
     * true keeps the rest of the gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Point point = new Point();
        point.x = (int) event.getX();
        point.y = (int) event.getY();
        int i = 0;
        for (PieSlice slice : mSlices) {
            Region r = new Region();
            // The slice's region, the view bounds, clips the path into a pixel region for the
            // containment test.
            r.setPath(slice.getPath(), slice.getRegion());
            if (r.contains(point.x, point.y) && event.getAction() == MotionEvent.ACTION_DOWN) {
                if (mListener != null) {
                    mListener.onClick(i);
                }
                break;
            }
            i++;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            postInvalidate();
        }
        return true;
    }

    /**
     * One-argument overload, separate from View's four-side padding; it sets the angular gap
     * between slices and redraws.
     */
    public void setPadding(int padding) {
        this.slicePadding = padding;
        postInvalidate();
    }

    /**
     * Returns the live list, so changes made through it are not followed by a redraw as they are
     * in addSlice.
     */
    public ArrayList<PieSlice> getSlices() {
        return mSlices;
    }

    public PieSlice getSlice(int i) {
        return mSlices.get(i);
    }

    public void addSlice(PieSlice slice) {
        mSlices.add(slice);
        postInvalidate();
    }

    public void setOnSliceClickedListener(OnSliceClickedListener listener) {
        mListener = listener;
    }

    /**
     * Marks each point with an 8 px dot and joins it to the next, and the last back to the first,
     * closing the polygon in slice order; a single point is joined to itself.
     */
    public void drawLine(Canvas canvas, List<Point> list) {
        int k = 0;
        for (Point point : list) {
            canvas.drawCircle(point.x, point.y, 8, circlePaint);          //point mark
            Path linePath = new Path();
            if (k != list.size() - 1) {
                linePath.moveTo(point.x, point.y);
                linePath.lineTo(list.get(k + 1).x, list.get(k + 1).y);
                canvas.drawPath(linePath, linePaint);
            } else {
                linePath.moveTo(point.x, point.y);
                linePath.lineTo(list.get(0).x, list.get(0).y);
                canvas.drawPath(linePath, linePaint);
            }
            k++;
        }

    }

    /**
     * index is the slice's position in getSlices.
     */
    public interface OnSliceClickedListener {
        void onClick(int index);
    }

}
