/*
 * Each draw takes the padded content box and the circle that fits its shorter side. The bitmap is
 * scaled and centred by a shader matrix and fills an inner circle whose radius is reduced by the
 * border width. The border is drawn afterwards as a centred stroke, so the ring fills the gap
 * between the image edge and the outer radius. The setters change only fields and the stroke
 * paint, then invalidate, so the next onDraw uses the new values.
 */
package yt.DeepHost.Custom_ListView.libs.volley.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Draws its bitmap centre-cropped into a circle, inside a ring of the border width and colour.
 */
public class CircleImageView extends ImageView {

    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    /**
     * Kept apart from the stroke width so onDraw can shrink the image radius by it; zero means no
     * ring is drawn.
     */
    private int borderWidth = 0;

    public CircleImageView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
    }

    public void setBorderWidth(int px) {
        borderWidth = px;
        borderPaint.setStrokeWidth(px);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 100x80 view with no padding and a border of 4 gives cx 50, cy 40, radius 40
        // and inner 36.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = Math.min(width, height) / 2f;
        float inner = radius - borderWidth;

        Drawable drawable = getDrawable();
        // Only a BitmapDrawable is drawn, and super.onDraw is never called, so any other drawable
        // leaves the circle empty.
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if (bitmap != null && inner > 0) {
            // The shorter bitmap side is matched to the inner diameter. For a 200x100 bitmap and
            // inner 36, scale is 0.72, giving 144x72, which is then centred. The circle clips the
            // longer side, which gives the centre crop.
            float scale = 2 * inner / Math.min(bitmap.getWidth(), bitmap.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate(cx - bitmap.getWidth() * scale / 2, cy - bitmap.getHeight() * scale / 2);
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            imagePaint.setShader(shader);
            canvas.drawCircle(cx, cy, inner, imagePaint);
        }
        if (borderWidth > 0 && radius > 0) {
            // A stroke is centred on its path. With radius 40 and width 4 the path lies at 38, so
            // the ring covers 36 to 40 and meets the image edge exactly.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
