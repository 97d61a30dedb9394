package in.quaralix.prep.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import in.quaralix.regulatory.R;

/**
 * Draws a filled triangle pointing down. Its top edge spans the view and its apex sits at the
 * bottom centre.
 */
public class TriangleShapeView extends View {

    public int colorCode = getResources().getColor(R.color.white_color);
    public Context context;

    public TriangleShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // half the width and height of the view, less a 10px inset
        int halfWidth = (getWidth() - 10) / 2;
        int halfHeight = (getHeight() - 10) / 2;

        // create a Path object to define the triangle shape
        Path path = new Path();
        // Example: a 110 x 60 view gives corners (0,0) and (100,0) and apex (50,50).
        path.moveTo(0, 0);
        path.lineTo(halfWidth, halfHeight * 2);
        path.lineTo(halfWidth * 2, 0);
        path.lineTo(0, 0);
        path.close();

        // create a Paint object to set the fill color
        Paint paint = new Paint();
        paint.setShadowLayer(1,0,0,ContextCompat.getColor(context,R.color.cardview_shadow_start_color1));
        // Hardware acceleration does not draw shadow layers on paths on older Android versions, so
        // the view uses a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        paint.setColor(colorCode);
        paint.setAntiAlias(true);

        canvas.drawPath(path, paint);
    }
}
