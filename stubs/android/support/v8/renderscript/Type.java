// Stand-in for the RenderScript support library's Type (android.support.v8.renderscript), which no
// registry serves: the 2D size of an allocation.
package android.support.v8.renderscript;

public class Type {
    private final int x;
    private final int y;

    Type(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
