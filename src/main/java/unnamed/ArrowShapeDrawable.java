/*
 * Draws a downward arrow that fills the bounds: a shaft of width thickness runs from the top
 * centre into a head whose point touches the bottom centre and whose wings reach both side edges
 * at mid height, with the path cached between frames.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class ArrowShapeDrawable extends ShapeDrawable {
    public final Path path = new Path();
    /**
     * Both start at 0, so while the bounds stay empty the path is never built and an empty path is
     * drawn.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;

    @Override
    public final void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // 仅当尺寸变化时重算路径（避免每次 draw 都 reset/rebuild）
        if (lastWidth != width || lastHeight != height) {
            // 线宽
            int thickness = width * 30 / 225;

            path.reset();
            // thickness comes from the width alone by integer division, e.g. width 225 gives 30
            // and dx about 21.2, while width 100 gives 13.
            float dx = thickness * 0.70710677f; // 45° 摆位
            float w = (float) width;
            float h = (float) height;
            path.moveTo(w / 2.0f, h);                   // 底部顶点
            float midY = h / 2.0f;
            path.lineTo(0.0f, midY);                    // 左锚点
            float topY = midY - dx;
            path.lineTo(dx, topY);                      // 左上斜角
            float leftX = w / 2.0f - thickness / 2.0f;
            // The shaft ends where the head's inner edges meet it: for a 225 by 225 box with
            // thickness 30 this is 225 − 42.4 − 15 ≈ 167.6.
            float bodyBottom = h - thickness / 0.70710677f - thickness / 2.0f;
            path.lineTo(leftX, bodyBottom);             // 内侧下端
            path.lineTo(leftX, 0.0f);                   // 内侧上端
            float rightX = w / 2.0f + thickness / 2.0f;
            path.lineTo(rightX, 0.0f);                  // 顶端右角
            path.lineTo(rightX, bodyBottom);            // 内侧下端对称
            path.lineTo(w - dx, topY);                  // 右上斜角
            path.lineTo(w, midY);                       // 右锚点
            path.close();

            lastWidth = width;
            lastHeight = height;
        }

        canvas.drawPath(path, a);
    }
}
