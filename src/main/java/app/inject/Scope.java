package app.inject;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents an individual scope frame with bindings local to it.
 */
public class Scope {
    /**
     * The local bindings defined by this scope.
     */
    private Map<String, Class> bindings;
    /**
     * An optional parent scope with bindings to fall back to in case the local scope has no local definition matching the given base type.
     */
    private Scope parent;

    /**
     * Creates a new scope based on the given scoped base type to instance type mapping.
     * @param bindings The binding mappings to use for scoped instance retrieval.
     */
    public Scope(final Map<String, Class> bindings) {
        // The map is copied, so later changes to the caller's map do not alter this scope.
        // getBindings exposes this copy, not the original.
        this.bindings = new HashMap<>(bindings);
        this.parent = null;
    }

    /**
     * Finds the scoped class bound to the specified base type.
     * @param baseType The base type to find the scoped instance class for.
     * @return The type to use as a scoped instance or {@code null} if there's no binding matching the given base type.
     */
    public Class findClass(final String baseType) {
        // A local binding shadows the parent's. The parent chain is searched only on a miss, so a
        // key mapped to null also falls through.
        Class result = this.bindings.get(baseType);

        if (result == null && this.parent != null) {
            result = this.parent.findClass(baseType);
        }

        return result;
    }

    public Map<String, Class> getBindings() {
        return bindings;
    }

    public Scope getParent() {
        return parent;
    }

    public void clearParent() {
        this.parent = null;
    }

    public void setParent(Scope parent) {

        // The parent is fixed once. clearParent must be called before a different parent can be
        // attached.
        if (this.parent != null) {
            throw new IllegalStateException("Parent scope can be set just once");
        }

        this.parent = parent;
    }

    @Override
    public String toString() {
        return this.bindings.toString();
    }
}
