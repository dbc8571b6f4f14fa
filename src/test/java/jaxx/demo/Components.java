package jaxx.demo;

import java.awt.Component;
import java.awt.Container;

/** Finds components in a tree, for the tests. */
final class Components {

    private Components() {
    }

    /** The first component of the type in the tree, with the name unless the name is null. */
    static <T extends Component> T find(Component root, Class<T> type, String name) {
        if (type.isInstance(root) && (name == null || name.equals(root.getName()))) {
            return type.cast(root);
        }
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) {
                T found = find(child, type, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
