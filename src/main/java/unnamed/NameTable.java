/*
 * Copies the given names into a list and returns them by index; an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 【作用】元数据的名称表：按下标取名称（类名以 / 分隔包名）
 */
public final class NameTable {
    private final List<String> names;

    public NameTable(String... names) {
        this.names = new ArrayList<>(Arrays.asList(names));
    }

    public String getString(int index) {
        return names.get(index);
    }
}
