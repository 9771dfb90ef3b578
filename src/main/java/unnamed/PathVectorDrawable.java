/*
 * Parses SVG path data strings into Android Path objects and fills them inside the drawable's
 * bounds, one color per path where colors are given. setPathData parses each string, and
 * updateBounds measures the union of the shapes' pixel regions to fix the offset, the size and the
 * unscaled viewport size. setBounds scales copies of the unscaled paths from that viewport to a
 * new size and measures again. draw shifts the shapes so their top-left lands on the bounds'
 * corner. At full alpha the paths go straight to the canvas; otherwise they are rendered opaque
 * into a cached bitmap, which is then drawn with the paint's alpha and color filter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Draws shapes given as SVG path data strings, optionally one color per path,
 * scaled to the bounds it is given.
 */
public final class PathVectorDrawable extends Drawable {
    /**
     * Scratch region shared by every call to getPathBounds, which overwrites it; only its bounds
     * are read back, right after setPath.
     */
    public static final Region emptyRegion = new Region();
    /**
     * Clip covering the whole int range, so setPath keeps every pixel of a path whatever its
     * coordinates.
     */
    public static final Region maxRegion = new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    /**
     * Set when the cached bitmap is recreated; draw repaints the bitmap only while this is true
     * and clears it afterwards.
     */
    public boolean dirty;
    /**
     * Offscreen image for translucent drawing, sized to the bounds and reused until the bounds'
     * width or height changes.
     */
    public Bitmap cachedBitmap;
    /**
     * Fill color for each path by index; paths past its end keep whatever color the paint last
     * had.
     */
    public ArrayList<Integer> colors;
    /**
     * Source strings as passed to setPathData, kept alongside the parsed paths.
     */
    public ArrayList<String> pathStrings;
    /**
     * originalPaths holds the unscaled parse results and paths holds the copies that are drawn;
     * setPathData makes both the same list, and setBounds replaces paths with scaled copies.
     */
    public ArrayList<Path> originalPaths,
            paths;
    /**
     * offsetX and offsetY are the top-left of the union of the shapes' pixel regions, and width
     * and height are its size; the viewport size is the unscaled size that the scale factors
     * divide by.
     */
    public int offsetX, offsetY, width = 1, height = 1, viewportWidth, viewportHeight;
    public final Paint paint = new Paint();

    {
        // Fallback fill color, used when setColors was never called.
        paint.setColor(0xff11bbff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    /**
     * Measures the union of each path's pixel region and resizes the bounds to it, keeping the
     * current left and top. For paths spanning x 2 to 22 and y 4 to 14 this gives offset (2, 4)
     * and a size of 20 by 10; with no paths, both are zero. The viewport is filled in only while
     * it is zero, so the first measurement after setPathData fixes the unscaled size, and later
     * calls after scaling leave it alone.
     */
    public final void updateBounds() {
        Integer top, right, bottom, left;
        // Null marks that no path has been seen yet, so the first path's bounds are taken as they
        // are.
        left = top = right = bottom = null;
        if (paths != null) {
            for (Path path : paths) {
                Rect bounds = getPathBounds(path);
                top =
                        Math.min(top == null ? bounds.top : top, bounds.top);
                left =
                        Math.min(left == null ? bounds.left : left, bounds.left);
                right =
                        Math.max(right == null ? bounds.right : right, bounds.right);
                bottom =
                        Math.max(bottom == null ? bounds.bottom : bottom, bounds.bottom);
            }
        }
        offsetX = left == null ? 0 : left;
        offsetY = top == null ? 0 : top;
        width = (right == null ? 0 : right) - offsetX;
        height = (bottom == null ? 0 : bottom) - offsetY;
        if (viewportWidth == 0) {
            viewportWidth = width;
        }
        if (viewportHeight == 0) {
            viewportHeight = height;
        }
        final Rect current = getBounds();
        // Calls the superclass directly so that this class's rescaling setBounds is not entered
        // again.
        super.setBounds(current.left, current.top, current.left + width, current.top + height);
    }

    /**
     * Copies the varargs into a fresh list, replacing any earlier colors.
     */
    public final void setColors(int... colors) {
        this.colors = new ArrayList<>();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    /**
     * Replaces the shapes. The viewport is reset to zero so updateBounds records the new unscaled
     * size, and the strings are parsed in order so each index matches its color.
     */
    public final void setPathData(String... paths) {
        viewportHeight = 0;
        viewportWidth = 0;
        pathStrings = new ArrayList<>();
        // Both fields point at one list until setBounds rescales, so the shapes are drawn unscaled
        // until then.
        this.paths = originalPaths = new ArrayList<>();
        for (String pathString : paths) {
            pathStrings.add(pathString);
            originalPaths.add(parsePathString(pathString));
        }
        updateBounds();
    }

    /**
     * Shifts the canvas by the bounds' top-left minus the shapes' offset, so a shape whose region
     * starts at (2, 4) is drawn with that corner on the bounds' corner.
     */
    @Override
    public final void draw(@NonNull Canvas unused) {
        final Rect group = getBounds();
        int width = group.width(), height = group.height();
        Canvas canvas;
        // Full alpha draws straight to the canvas. Any lower alpha goes through the bitmap, so
        // overlapping paths fade as one layer instead of showing darker where they overlap.
        if (paint.getAlpha() == 255) {
            canvas = unused;
            canvas.save();
            canvas.translate(group.left - offsetX, group.top - offsetY);
            if (paths != null) {
                for (int i = 0; i < paths.size(); i++) {
                    if (colors != null && i < colors.size()) {
                        // setColor also replaces the paint's alpha with the color's own alpha.
                        paint.setColor(colors.get(i));
                    }
                    canvas.drawPath(paths.get(i), paint);
                }
                // Puts the alpha back to full, because a per-path color with its own alpha would
                // otherwise leave the paint translucent and send the next draw down the bitmap
                // branch.
                paint.setAlpha(255);
            }
            canvas.restore();
        } else {
            // First use or a size change needs a new bitmap, and a new bitmap is blank, so it must
            // be repainted.
            if (cachedBitmap == null || width != cachedBitmap.getWidth() || height != cachedBitmap.getHeight()) {
                cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                dirty = true;
            }
            if (dirty) {
                // Cleared to transparent so pixels outside the shapes stay see-through when the
                // bitmap is composited.
                cachedBitmap.eraseColor(0x00000000);
                canvas = new Canvas(cachedBitmap);
                // Only the offset is removed here; the bounds' left and top are applied when the
                // bitmap itself is drawn.
                canvas.translate(-offsetX, -offsetY);
                // The drawable's alpha and filter are saved and lifted so the shapes land in the
                // bitmap opaque and unfiltered. They are applied once, when the bitmap is drawn,
                // and are restored afterwards because per-path setColor would have replaced the
                // alpha.
                final int alpha = paint.getAlpha();
                final ColorFilter filter = paint.getColorFilter();
                paint.setAlpha(255);
                paint.setColorFilter(null);
                if (paths != null) {
                    for (int i = 0; i < paths.size(); i++) {
                        if (colors != null && i < colors.size()) {
                            paint.setColor(colors.get(i));
                        }
                        canvas.drawPath(paths.get(i), paint);
                    }
                }
                paint.setAlpha(alpha);
                paint.setColorFilter(filter);
                dirty = false;
            }
            // The paint's current alpha and color filter apply when the bitmap is drawn.
            unused.drawBitmap(cachedBitmap, group.left, group.top, paint);
        }
    }

    @Override
    public final int getOpacity() {
        // Always reports translucent, whatever the colors or alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Stored only in the paint; draw picks its branch from this value.
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        // At full alpha the filter is applied to each path; otherwise it is applied to the bitmap
        // as a whole.
        paint.setColorFilter(cf);
    }

    @Override
    public final void setBounds(@NonNull Rect bounds) {
        // Routes through the int overload so both forms rescale the shapes.
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Scales the unscaled shapes when the new size differs from the measured one. The factors are
     * new size over viewport size, applied from the origin, so with a 20 by 10 viewport and offset
     * (2, 4), bounds of 40 by 20 scale by 2 and the shapes then start at (4, 8). Because
     * updateBounds then resizes the bounds to the measured pixel regions, the final size can
     * differ from the request by rounding.
     */
    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        int width = right - left, height = bottom - top;
        // Rescales only when there are parsed shapes and the size changes. The left and top passed
        // in are stored first, so updateBounds keeps them as the position.
        if (originalPaths != null && originalPaths.size() > 0 && (width != this.width || height != this.height)) {
            float widthScale = (width * 1f) / viewportWidth,
                    heightScale = (height * 1f) / viewportHeight;
            final ArrayList<Path> originalPaths = this.originalPaths;
            Matrix tempMatrix = new Matrix();
            tempMatrix.setScale(widthScale, heightScale);
            // Fresh copies are made each time, so originalPaths stays unscaled and repeated
            // resizes do not compound the scaling.
            paths = new ArrayList<>();
            for (Path originalPath : originalPaths) {
                Path newPath = new Path();
                originalPath.transform(tempMatrix, newPath);
                paths.add(newPath);
            }
            super.setBounds(left, top, right, bottom);
            updateBounds();
        } else {
            super.setBounds(left, top, right, bottom);
        }
    }

    /**
     * Splits the string into groups, each starting with a command letter and holding that
     * command's numbers, then replays the groups onto a new Path. The first character is taken as
     * a command letter, and any letter other than e or E ends a group. For "M10,20L30,40z" the
     * groups are M with [10, 20], L with [30, 40] and z with no values. A null string yields a
     * null path.
     */
    private static Path parsePathString(String pathString) {
        if (pathString == null) {
            return null;
        }
        ArrayList<PathCommand> pathCommandList = new ArrayList<>();
        // position starts past the first letter so the scan looks for the next letter, while
        // commandGroupStart keeps the group's own letter.
        int position = 1, commandGroupStart = 0;
        for (; position < pathString.length(); ++position) {
            // advance to the next command letter; 'e' and 'E' belong to exponents
            while (position < pathString.length()) {
                char current = pathString.charAt(position);
                if (((current - 'Z') * (current - 'A') <= 0
                        || (current - 'z') * (current - 'a') <= 0)
                        && current != 'e'
                        && current != 'E') {
                    break;
                }
                ++position;
            }
            // Trimming drops spaces before the next letter; a group that is empty after trimming
            // adds no command.
            String commandGroup = pathString.substring(commandGroupStart, position).trim();
            if (commandGroup.length() > 0) {
                float[] values;
                // Close commands take no numbers, so their text is not parsed.
                if (commandGroup.charAt(0) == 'z' | commandGroup.charAt(0) == 'Z') {
                    values = new float[0];
                } else {
                    try {
                        // Sized to the group's length, an upper bound because each number takes at
                        // least one character; it is cut down to count afterwards.
                        float[] result = new float[commandGroup.length()];
                        int count = 0;
                        // Each pass scans one number from start, and end is where the scan
                        // stopped. For "L10-5" the scan stops at the minus for 10, then reads -5,
                        // giving [10, -5].
                        for (int start = 1, end; start < commandGroup.length(); start = end) {
                            boolean parsed = false;
                            boolean hasDot = false, hasMinus = false;
                            boolean lastIsExponent = false;
                            for (end = start; end < commandGroup.length(); ++end) {
                                char current = commandGroup.charAt(end);
                                switch (current) {
                                    case ' ':
                                    case ',':
                                        // A separator ends the number; consecutive separators give
                                        // an empty span that adds nothing.
                                        parsed = true;
                                        lastIsExponent = false;
                                        break;
                                    case '-':
                                        // a minus that is neither first nor after an exponent starts a new number
                                        if (end != start) {
                                            if (!lastIsExponent){
                                                hasMinus = true;
                                                parsed = true;
                                            }
                                            lastIsExponent = false;
                                        } else {
                                            lastIsExponent = false;
                                        }
                                        break;
                                    case '.':
                                        lastIsExponent = false;
                                        if (!hasDot) {
                                            hasDot = true;
                                        } else {
                                            // a second dot starts a new number, as in "0.5.5".
                                            parsed = true;
                                            hasMinus = true;
                                        }
                                        break;
                                    case 'e':
                                    case 'E':
                                        // Marks an exponent so that a minus right after it, as in
                                        // 1e-3, stays part of this number.
                                        lastIsExponent = true;
                                        break;
                                    default:
                                        lastIsExponent = false;
                                        break;
                                }
                                if (parsed) {
                                    break;
                                }
                            }
                            if (start < end) {
                                result[count++] = Float.parseFloat(commandGroup.substring(start, end));
                            }
                            // Skips the separator; a minus or second dot is left in place because
                            // it begins the next number.
                            if (!hasMinus) {
                                ++end;
                            }
                        }
                        if (count < 0) {
                            throw new IllegalArgumentException();
                        }
                        int length = result.length;
                        if (length < 0) {
                            throw new ArrayIndexOutOfBoundsException();
                        }
                        // Only the filled part of result is kept.
                        float[] copy = new float[count];
                        System.arraycopy(result, 0, copy, 0, Math.min(count, length));
                        values = copy;
                    } catch (NumberFormatException exception) {
                        // Wraps a malformed number with the group's text in the message.
                        throw new RuntimeException(TripleConcat.concat("error in parsing \"", commandGroup, "\""), exception);
                    }
                }
                pathCommandList.add(new PathCommand(commandGroup.charAt(0), values));
            }
            commandGroupStart = position;
        }
        // The loop ends once the scan reaches the end of the string, so a lone trailing letter
        // such as the final z never forms its own group; it is added here without values.
        if (position - commandGroupStart == 1 && commandGroupStart < pathString.length()) {
            pathCommandList.add(new PathCommand(pathString.charAt(commandGroupStart), new float[0]));
        }
        PathCommand[] pathCommands = pathCommandList.toArray(new PathCommand[pathCommandList.size()]);
        Path path = new Path();
        try {
            // current point, last control point and start of the current subpath
            float[] current = new float[6];
            // the command before the first one counts as 'm'
            char previousCommand = 'm';
            // Each command reads the state left by the one before and writes it back at the end,
            // so commands must be replayed in string order.
            for (int i = 0; i < pathCommands.length; ++i) {
                PathCommand command = pathCommands[i];
                char commandType = command.type;
                float currentX = current[0];
                float currentY = current[1];
                float reflectionX = current[2];
                float reflectionY = current[3];
                float autoX = current[4];
                float autoY = current[5];
                // step is how many numbers one repetition of the command uses; extra numbers
                // repeat it, so "L1,2 3,4" draws two lines.
                int step;
                switch (commandType) {
                    case 'A':
                    case 'a':
                        // An arc takes radii, rotation, two flags and an end point, in SVG order.
                        step = 7;
                        break;
                    case 'C':
                    case 'c':
                        step = 6;
                        break;
                    case 'h':
                    case 'H':
                    case 'V':
                    case 'v':
                        step = 1;
                        break;
                    case 'Q':
                    case 's':
                    case 'S':
                    case 'q':
                        step = 4;
                        break;
                    case 'z':
                    case 'Z':
                        // Closing returns the current point to the subpath start recorded by the
                        // last move, and resets the reflection point to it.
                        path.close();
                        path.moveTo(autoX, autoY);
                        currentX = autoX;
                        reflectionX = currentX;
                        currentY = autoY;
                        reflectionY = currentY;
                        // falls through
                    default:
                        // Move, line and smooth quadratic commands take pairs, and so do close and
                        // any unknown letter. Close has no values, so the loop below does nothing
                        // for it, and letters with no case below consume their numbers without
                        // drawing.
                        step = 2;
                }
                // A value count that is not a multiple of step reads past the array, and the catch
                // below rethrows that with the whole string.
                for (int k = 0; k < command.values.length; k += step) {
                    switch (commandType) {
                        case 'V':
                            path.lineTo(currentX, command.values[k + 0]);
                            currentY = command.values[k + 0];
                            break;
                        case 'H':
                            path.lineTo(command.values[k + 0], currentY);
                            currentX = command.values[k + 0];
                            break;
                        case 'M':
                            currentX = command.values[k + 0];
                            currentY = command.values[k + 1];
                            // Pairs after the first in a move are lines, as in SVG, and only the
                            // first pair sets the subpath start.
                            if (k > 0) {
                                path.lineTo(currentX, currentY);
                            } else {
                                path.moveTo(currentX, currentY);
                                autoX = currentX;
                                autoY = currentY;
                            }
                            break;
                        case 'm':
                            // Relative to the current point, which starts at (0, 0), so a leading
                            // m acts as absolute.
                            currentX += command.values[k + 0];
                            currentY += command.values[k + 1];
                            if (k > 0) {
                                path.rLineTo(command.values[k + 0], command.values[k + 1]);
                            } else {
                                path.rMoveTo(command.values[k + 0], command.values[k + 1]);
                                autoX = currentX;
                                autoY = currentY;
                            }
                            break;
                        case 'L':
                            path.lineTo(command.values[k + 0], command.values[k + 1]);
                            currentX = command.values[k + 0];
                            currentY = command.values[k + 1];
                            break;
                        case 'l':
                            path.rLineTo(command.values[k + 0], command.values[k + 1]);
                            currentX += command.values[k + 0];
                            currentY += command.values[k + 1];
                            break;
                        case 'A':
                            PathCommand.addArc(path, currentX, currentY,
                                    command.values[k + 5],
                                    command.values[k + 6],
                                    command.values[k + 0],
                                    command.values[k + 1],
                                    command.values[k + 2],
                                    command.values[k + 3] != 0,
                                    command.values[k + 4] != 0
                            );
                            currentX = command.values[k + 5];
                            currentY = command.values[k + 6];
                            reflectionX = currentX;
                            reflectionY = currentY;
                            break;
                        case 'a':
                            // Java evaluates arguments left to right, so the start point is passed
                            // before the += turns currentX and currentY into the end point.
                            PathCommand.addArc(path, currentX, currentY,
                                    currentX += command.values[k + 5],
                                    currentY += command.values[k + 6],
                                    command.values[k + 0],
                                    command.values[k + 1],
                                    command.values[k + 2],
                                    command.values[k + 3] != 0,
                                    command.values[k + 4] != 0
                            );
                            reflectionX = currentX;
                            reflectionY = currentY;
                            break;
                        case 'v':
                            path.rLineTo(0, command.values[k + 0]);
                            currentY += command.values[k + 0];
                            break;
                        case 'h':
                            path.rLineTo(command.values[k + 0], 0);
                            currentX += command.values[k + 0];
                            break;
                        case 'C':
                            // The second control point is kept absolute so a following S or s can
                            // reflect it.
                            reflectionX = command.values[k + 2];
                            reflectionY = command.values[k + 3];
                            path.cubicTo(
                                    command.values[k + 0],
                                    command.values[k + 1],
                                    reflectionX,
                                    reflectionY,
                                    currentX = command.values[k + 4],
                                    currentY = command.values[k + 5]
                            );
                            break;
                        case 'c':
                            // Kept absolute by adding the current point to the relative control
                            // offset.
                            reflectionX = currentX + command.values[k + 2];
                            reflectionY = currentY + command.values[k + 3];
                            path.rCubicTo(
                                    command.values[k + 0],
                                    command.values[k + 1],
                                    command.values[k + 2],
                                    command.values[k + 3],
                                    command.values[k + 4],
                                    command.values[k + 5]
                            );
                            currentX += command.values[k + 4];
                            currentY += command.values[k + 5];
                            break;
                        case 's': {
                            float controlX, controlY;
                            if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                                // This is the offset of the reflected control point from the
                                // current point: with current (10, 10) and last control (8, 6) it
                                // is (2, 4). After a command that is not a cubic, the control
                                // point coincides with the current point.
                                controlX = currentX - reflectionX;
                                controlY = currentY - reflectionY;
                            } else {
                                controlX = 0;
                                controlY = 0;
                            }
                            path.rCubicTo(
                                    controlX,
                                    controlY,
                                    command.values[k + 0],
                                    command.values[k + 1],
                                    command.values[k + 2],
                                    command.values[k + 3]
                            );
                            reflectionX = currentX + command.values[k + 0];
                            reflectionY = currentY + command.values[k + 1];
                            currentX += command.values[k + 2];
                            currentY += command.values[k + 3];
                            break;
                        }
                        case 'S':
                            if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                                // Reflects the last control point through the current point and
                                // reuses currentX and currentY as the first control point: current
                                // (10, 10) with control (8, 6) gives (12, 14). Both are set to the
                                // end point below.
                                currentX = 2 * currentX - reflectionX;
                                currentY = 2 * currentY - reflectionY;
                            }
                            reflectionX = command.values[k + 0];
                            reflectionY = command.values[k + 1];
                            path.cubicTo(
                                    currentX,
                                    currentY,
                                    command.values[k + 0],
                                    command.values[k + 1],
                                    command.values[k + 2],
                                    command.values[k + 3]
                            );
                            currentX = command.values[k + 2];
                            currentY = command.values[k + 3];
                            break;
                        case 'q':
                            reflectionX = currentX + command.values[k + 0];
                            reflectionY = currentY + command.values[k + 1];
                            path.rQuadTo(
                                    command.values[k + 0],
                                    command.values[k + 1],
                                    command.values[k + 2],
                                    command.values[k + 3]
                            );
                            currentX += command.values[k + 2];
                            currentY += command.values[k + 3];
                            break;
                        case 'Q':
                            reflectionX = command.values[k + 0];
                            reflectionY = command.values[k + 1];
                            path.quadTo(
                                    command.values[k + 0],
                                    command.values[k + 1],
                                    command.values[k + 2],
                                    command.values[k + 3]
                            );
                            currentX = command.values[k + 2];
                            currentY = command.values[k + 3];
                            break;
                        case 'T':
                            // Same reflection for quadratics; the reflected point is also stored
                            // as the reflection, so a chain of T commands keeps reflecting.
                            if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q' || previousCommand == 'T') {
                                currentX = 2 * currentX - reflectionX;
                                currentY = 2 * currentY - reflectionY;
                            }
                            reflectionX = currentX;
                            reflectionY = currentY;
                            path.quadTo(
                                    currentX,
                                    currentY,
                                    command.values[k + 0],
                                    command.values[k + 1]
                            );
                            currentX = command.values[k + 0];
                            currentY = command.values[k + 1];
                            break;
                        case 't': {
                            float controlX, controlY;
                            if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q' || previousCommand == 'T') {
                                controlX = currentX - reflectionX;
                                controlY = currentY - reflectionY;
                            } else {
                                controlX = 0;
                                controlY = 0;
                            }
                            path.rQuadTo(
                                    controlX,
                                    controlY,
                                    command.values[k + 0],
                                    command.values[k + 1]
                            );
                            // Stored absolute so that a following t or T reflects the control
                            // point just used.
                            reflectionX = controlX + currentX;
                            reflectionY = controlY + currentY;
                            currentX += command.values[k + 0];
                            currentY += command.values[k + 1];
                            break;
                        }
                    }
                    // Updated on each repetition, so within one group the second smooth curve
                    // reflects the first.
                    previousCommand = commandType;
                }
                // The locals are written back so the next command starts from here.
                current[0] = currentX;
                current[1] = currentY;
                current[2] = reflectionX;
                current[3] = reflectionY;
                current[4] = autoX;
                current[5] = autoY;
                previousCommand = pathCommands[i].type;
            }
        } catch (RuntimeException exception) {
            // Any failure while replaying, including a read past a value array, is rethrown with
            // the whole source string.
            throw new RuntimeException(PairConcat.concat("Error in parsing ", pathString), exception);
        }
        return path;
    }

    /**
     * Returns the integer pixel bounds of the area the path fills, using the shared region and the
     * whole-range clip; a path that encloses no area gives an empty rect.
     */
    private static Rect getPathBounds(Path path) {
        Region region = emptyRegion;
        region.setPath(path, maxRegion);
        return region.getBounds();
    }
}
