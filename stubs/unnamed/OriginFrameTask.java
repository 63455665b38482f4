// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// a frame carrying origin attributes.
package unnamed;

public final class OriginFrameTask extends FrameTask {
    public OriginFrameTask(OriginAttributeData data, int type) {
        super(data, type);
    }
}
