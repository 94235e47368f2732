/*
 * Wraps a MowerPreview and exposes its data: getName returns the serial number, getHeight returns
 * the product id, and getSourceState returns the features, which supports passes to a
 * MowerFeature. A MowerRepository must be given through setWeed before getGrassState or start is
 * used, because start looks up the product for getHeight in that repository. equals and hashCode
 * both rely only on source, so two wrappers of equal previews are equal. runModule creates a
 * checker by reflection and asks it about this mower.
 */
package app.mower.pairing;

import app.mower.InstallableChecker;
import app.mower.MowerFeature;
import app.mower.MowerRepository;
import app.mower.Product;
import app.mower.api.MowerFeatures;
import app.mower.api.MowerPreview;
import app.mower.time.CacheWriter;

import h.b.w;

import j.k0.d.Intrinsics;

import java.lang.reflect.InvocationTargetException;

public final class Mower implements CacheWriter {
    public MowerRepository grassState;
    private final MowerPreview source;

    public Mower(MowerPreview source) {
        Intrinsics.c(source, "value");
        this.source = source;
    }

    public MowerFeatures getSourceState() {
        return this.source.getFeatures();
    }

    public int getHeight() {
        return this.source.getProductId();
    }

    public String getName() {
        return this.source.getSerialNumber();
    }

    public MowerRepository getGrassState() {
        MowerRepository mowerRepository = this.grassState;
        // The field stays unset until setWeed runs, so reading it earlier reaches Intrinsics.n.
        if (mowerRepository == null) {
            Intrinsics.n("weed");
            // n() always throws; this only ends the branch for the compiler
            throw null;
        }
        return mowerRepository;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Mower) {
            return Intrinsics.a(this.source, ((Mower) obj).source);
        }
        return false;
    }

    public boolean supports(MowerFeature capability) {
        Intrinsics.c(capability, "capability");
        return capability.matchesFeature(getSourceState());
    }

    @Override
    public void setWeed(MowerRepository grassState) {
        Intrinsics.c(grassState, "<set-?>");
        this.grassState = grassState;
    }

    public <T extends InstallableChecker> w<Boolean> runModule(kotlin.reflect.KClass<T> moduleClass) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        Intrinsics.c(moduleClass, "moduleClass");
        // The module class needs a public no-argument constructor; without one, getConstructor
        // throws NoSuchMethodException, and failures inside the constructor surface as the other
        // declared reflection exceptions.
        Object newInstance = kotlin.jvm.JvmClassMappingKt.getJavaClass(moduleClass).getConstructor(new Class[0]).newInstance(new Object[0]);
        return ((InstallableChecker) newInstance).observeInstallableForMower(this);
    }

    public final w<Product> start() {
        // Depends on setWeed having been called, because getGrassState is reached before the
        // lookup.
        return w.of(getGrassState().findProductById(getHeight()));
    }

    @Override
    public int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public String toString() {
        return "Mower(value=" + this.source + ")";
    }
}
