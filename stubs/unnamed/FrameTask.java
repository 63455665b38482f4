// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// a frame of one type with its payload.
package unnamed;

public class FrameTask {
    public final Object payload;
    public final int type;

    public FrameTask(Object payload, int type) {
        this.payload = payload;
        this.type = type;
    }
}
