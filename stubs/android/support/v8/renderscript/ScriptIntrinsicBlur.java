// Stand-in for the RenderScript support library's ScriptIntrinsicBlur (android.support.v8.renderscript),
// which no registry serves. The Gaussian blur is computed in plain Java: three box-blur passes in
// each direction, whose widths give the Gaussian's spread for the radius, edges clamped.
package android.support.v8.renderscript;

public class ScriptIntrinsicBlur {
    private Allocation input;
    private float radius = 5f;

    private ScriptIntrinsicBlur() {
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Writes the blurred input into output (same size). */
    public void forEach(Allocation output) {
        int width = input.getType().getX();
        int height = input.getType().getY();
        int count = width * height;

        // Standard deviation for the radius; three box passes of width w add up to a variance
        // of (w * w - 1) / 4, which gives the box radius.
        double sigma = radius / 2.5;
        int boxRadius = (int) Math.round((Math.sqrt(4 * sigma * sigma + 1) - 1) / 2);

        int[][] channels = new int[4][count];
        for (int i = 0; i < count; i++) {
            int pixel = input.pixels[i];
            channels[0][i] = pixel >>> 24;
            channels[1][i] = (pixel >> 16) & 0xff;
            channels[2][i] = (pixel >> 8) & 0xff;
            channels[3][i] = pixel & 0xff;
        }
        if (boxRadius > 0) {
            int[] scratch = new int[count];
            for (int[] channel : channels) {
                for (int pass = 0; pass < 3; pass++) {
                    boxBlur(channel, scratch, width, height, boxRadius, 1, width);
                    boxBlur(scratch, channel, height, width, boxRadius, width, 1);
                }
            }
        }
        for (int i = 0; i < count; i++) {
            output.pixels[i] = channels[0][i] << 24 | channels[1][i] << 16 | channels[2][i] << 8 | channels[3][i];
        }
    }

    /**
     * One box pass along lines of the given length: step is the distance between neighbours on a
     * line, lineStep the distance between the starts of lines.
     */
    private static void boxBlur(int[] src, int[] dst, int length, int lines, int r, int step, int lineStep) {
        int size = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int sum = 0;
            for (int i = -r; i <= r; i++) sum += src[start + clamp(i, length) * step];
            for (int i = 0; i < length; i++) {
                dst[start + i * step] = (sum + size / 2) / size;
                sum += src[start + clamp(i + r + 1, length) * step] - src[start + clamp(i - r, length) * step];
            }
        }
    }

    /** Drops the input; nothing native to free here. */
    public void destroy() {
        input = null;
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
