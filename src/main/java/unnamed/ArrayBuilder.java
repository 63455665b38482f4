/*
 * Abstract base for builders that collect elements into a primitive array, giving access to the
 * array, the stored size and a capacity setter.
 */
package unnamed;

// 原始类型数组构建器的抽象基类
public abstract class ArrayBuilder<Array> {
    // 将容量扩展为当前大小加一
    public static void grow(final ArrayBuilder builder, final int oldSize, final int growCount, final Object o) {
        // Capacity is derived from the stored size, not from oldSize; for example, a builder
        // holding 4 elements is set to capacity 5.
        builder.setCapacity(builder.getSize() + 1);
    }

    // 抽象方法，获取构建器当前存储的数组本身
    public abstract Array getArray();

    // 抽象方法，获取构建器当前存储的数据大小
    public abstract int getSize();

    // setCapacity 是一个抽象方法，供子类实现，用于调整构建器的容量
    public abstract void setCapacity(int capacity);

}
