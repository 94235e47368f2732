/*
 * Checks whether a mower's product carries a fixed product key, and reports the answer as an h.b.w
 * of Boolean. Both observe methods follow the same path. They take a Product source, either
 * wrapped from getStatusSummary or returned by start() on a pairing mower. They wrap the
 * matchesProduct test in a FunctionWrapper and hand it to s. Subclasses choose the key through the
 * constructor.
 */
package app.mower;

import kotlin.jvm.functions.Function1;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class InstallableChecker extends Task
{
    private final String productKey;

    /**
     * Passes null to the Task constructor. The key is stored unchanged and is never checked for
     * null.
     */
    private InstallableChecker(String productKey)
    {
        super(null);
        this.productKey = productKey;
    }

    public final h.b.w<Boolean> observeInstallable(Mower mower)
    {
        Intrinsics.checkParameterIsNotNull(mower, "mower");

        // The lambda goes through the static bridge installableIn2 so that it can reach the
        // private matchesProduct.
        final Function1<Product, Boolean> installableIn = product -> installableIn2(this, product);

        h.b.w<Boolean> byLocale;

        final h.b.w<Product> left = h.b.w.of(mower.getStatusSummary());
        final FunctionWrapper inlined = new FunctionWrapper(installableIn);
        byLocale = left.s(inlined);

        Intrinsics.checkExpressionValueIsNotNull(byLocale,
                                                 "mower.product()\n        \u2026.map(this::installableIn)");
        return byLocale;
    }

    public final h.b.w<Boolean> observeInstallableForMower(app.mower.pairing.Mower mower)
    {
        Intrinsics.checkParameterIsNotNull(mower, "mower");

        final Function1<Product, Boolean> installableIn = product -> installableIn2(this, product);

        h.b.w<Boolean> byLocale;

        // Same mapping as observeInstallable, but the Product source comes from the pairing
        // mower's start() and not from a status summary.
        final h.b.w<Product> left = mower.start();
        final FunctionWrapper inlined = new FunctionWrapper(installableIn);
        byLocale = left.s(inlined);

        Intrinsics.checkExpressionValueIsNotNull(byLocale,
                                                 "mower.product()\n        \u2026.map(this::installableIn)");
        return byLocale;
    }

    public InstallableChecker(String productKey, DefaultConstructorMarker constructorMarker)
    {
        this(productKey);
    }

    /**
     * Delegates straight to matchesProduct on the given checker, so the result is true exactly
     * when the key is in the product's tags or accessories.
     */
    public static final boolean installableIn2(InstallableChecker installableChecker,
                                                Product product)
    {
        return installableChecker.matchesProduct(product);
    }

    /**
     * True when the key is among the product's tags or its accessories; accessories are only
     * consulted when the tags lack it.
     */
    private final boolean matchesProduct(Product product)
    {
        boolean contains;
        if (!product.getTags().contains(this.productKey) && !product.getAccessories().contains(this.productKey)) {
            contains = false;
        } else {
            contains = true;
        }

        return contains;
    }
}
