/*
 * BaseEvent subclass that only supplies its type name and adds no state.
 */
package unnamed;

public final class PageTagProvider extends BaseEvent {

    @Override
    public final String getTypeName() {
        // 返回固定标签 "page"
        return "page";
    }
}
