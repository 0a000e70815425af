/*
 * Rebuilds parameters for a new owner, taking the index and name from each old parameter and the
 * type from the same position in newTypes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 【作用】按原参数的顺序与名称，以新类型创建属于新所属者的参数
 */
public final class ParameterCopier {
    private ParameterCopier() {
    }

    public static List<ParameterInfo> copy(List<ParameterInfo> newTypes, List<ParameterInfo> oldParameters,
                                           CallableDeclaration newOwner) {
        List<ParameterInfo> copied = new ArrayList<>(oldParameters.size());
        for (int i = 0; i < oldParameters.size(); i++) {
            ParameterInfo old = oldParameters.get(i);
            // A newTypes list shorter than oldParameters makes get throw; extra entries are
            // ignored.
            copied.add(new ParameterInfo(newOwner, old.getIndex(), old.getName(), newTypes.get(i).getType()));
        }
        return copied;
    }
}
