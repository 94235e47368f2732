/*
 * Wraps an app.mower.api.Product so callers read it through this class's getters, and serializes
 * it by way of a one-field ProductStorage holder. ProductSerializer encodes by wrapping the value
 * in ProductStorage and decodes by unwrapping it, so both directions pass through
 * ProductStorageSerializer. Every decoded instance passes true to the TransientValue constructor.
 * The MowerModel is resolved by TypeResolver on the first getKind call and then cached, and a
 * MowerRepository is injected through setWeed into the public session field.
 */
package app.mower;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import app.mower.time.CacheWriter;
import app.mower.time.TransientValue;
import k.a.d0.c1;

public final class Product extends TransientValue implements CacheWriter {
    public static final ProductSerializer serializer = new ProductSerializer(null);
    /**
     * The outer descriptor is built from the name "weed.Product" and PrimitiveKind.STRING, while
     * the encoded content itself comes from ProductStorage.
     */
    private static final k.a.n_2 descriptor = k.a.p.a("weed.Product", kotlinx.serialization.PrimitiveKind.STRING.INSTANCE);
    /**
     * kotlin.Lazy runs TypeResolver at most once, on the first getKind call, so the chassis lookup
     * is not repeated.
     */
    private final kotlin.Lazy kind$delegate = kotlin.LazyKt.lazy(new TypeResolver());
    private final app.mower.api.Product value;
    public MowerRepository session;

    private static final class ProductStorage {
        public static final Companion instance = new Companion(null);
        private final app.mower.api.Product product;

        public ProductStorage(app.mower.api.Product product2) {
            this.product = product2;
        }

        // Used by the generated deserializer; bit 0 of the mask marks "p" as present.
        public ProductStorage(int i2, app.mower.api.Product product2, kotlinx.serialization.SerializationConstructorMarker marker) {
            // A clear bit 0 means element "p" was never read, so construction fails with k.a.j_2
            // naming that element instead of leaving product unset.
            if ((i2 & 1) != 0) {
                this.product = product2;
                return;
            }
            throw new k.a.j_2("p");
        }

        public static final void write(ProductStorage productStorage, k.a.b_2 output, k.a.n_2 serialDesc) {
            // Writes the wrapped product as element 0, the only element that
            // ProductStorageSerializer declares.
            output.g(serialDesc, 0, app.mower.api.Product.ProductSerializer.INSTANCE, productStorage.product);
        }

        public final app.mower.api.Product getProduct() {
            return this.product;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProductStorage) {
                    ProductStorage productStorage = (ProductStorage) obj;
                    if (!Objects.equals(this.product, productStorage.product)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            app.mower.api.Product product2 = this.product;
            if (product2 != null) {
                return product2.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "ProductStorage(p=" + this.product + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(j.k0.d.j_2 marker) {
                this();
            }

            public final k.a.i_2<ProductStorage> getSerializer() {
                return ProductStorageSerializer.instance;
            }
        }

        public static final class ProductStorageSerializer implements k.a.d0.u<ProductStorage> {
            public static final ProductStorageSerializer instance;
            private static final k.a.n_2 descriptor;

            static {
                ProductStorageSerializer productStorageSerializer = new ProductStorageSerializer();
                instance = productStorageSerializer;
                // Declares the single element "p", passed false in the i call; the count 1 given
                // to c1 matches that one element.
                k.a.d0.w0 classDescriptor = new c1("com.positecgroup.weed.Product.ProductStorage", productStorageSerializer, 1);
                classDescriptor.i("p", false);
                descriptor = classDescriptor;
            }

            private ProductStorageSerializer() {
            }

            @Override
            public k.a.n_2 a() {
                return descriptor;
            }

            @Override
            public k.a.i_2<?>[] b() {
                return new k.a.i_2[]{new k.a.i_2.Wrap<>(app.mower.api.Product.ProductSerializer.INSTANCE)};
            }

            @Override
            public ProductStorage e(k.a.c_2 decoder) {
                app.mower.api.Product product;
                int i2;
                k.a.n_2 desc = descriptor;
                k.a.a input = decoder.a(desc);
                // When l returns true, element 0 is read once with f and the mask becomes
                // Integer.MAX_VALUE, whose bit 0 is set, so the constructor accepts it.
                if (input.l()) {
                    product = input.f(desc, 0, app.mower.api.Product.ProductSerializer.INSTANCE);
                    i2 = Integer.MAX_VALUE;
                } else {
                    product = null;
                    i2 = 0;
                    while (true) {
                        // Otherwise indices come from h until it returns -1. Index 0 is read with
                        // f the first time and with B, given the earlier product, if it repeats;
                        // any other index throws k.a.z.
                        int h1 = input.h(desc);
                        if (h1 != -1) {
                            if (h1 == 0) {
                                app.mower.api.Product.ProductSerializer productSerializer = app.mower.api.Product.ProductSerializer.INSTANCE;
                                product = (app.mower.api.Product) ((i2 & 1) != 0 ? input.B(desc, 0, productSerializer, product) : input.f(desc, 0, productSerializer));
                                i2 |= 1;
                            } else {
                                throw new k.a.z(h1);
                            }
                        } else {
                            break;
                        }
                    }
                }
                // c is called on input before the holder is built. If index 0 never arrived, i2 is
                // still 0 and the ProductStorage constructor throws.
                input.c(desc);
                return new ProductStorage(i2, product, null);
            }

            @Override
            public ProductStorage d(k.a.c_2 decoder, ProductStorage productStorage) {
                k.a.d0.u.a.a(this, decoder, productStorage);
                throw null;
            }

            @Override
            public void c(k.a.g_2 encoder, ProductStorage productStorage) {
                k.a.n_2 desc = descriptor;
                // Opens the output for the descriptor, writes element 0 and ends with c, the same
                // shape as the decoder.
                k.a.b_2 output = encoder.a(desc);
                ProductStorage.write(productStorage, output, desc);
                output.c(desc);
            }
        }
    }

    public static final class ProductSerializer implements k.a.i_2<Product> {
        private ProductSerializer() {
        }

        public ProductSerializer(j.k0.d.j_2 marker) {
            this();
        }

        @Override
        public k.a.n_2 a() {
            return Product.getDescriptor();
        }

        @Override
        public Product e(k.a.c_2 decoder) {
            // Decodes the ProductStorage holder and unwraps its product. The new instance always
            // gets true for the TransientValue flag, whatever flag the encoded Product had.
            return new Product(((ProductStorage) kotlinx.serialization.DecodingKt.decode(decoder.real, ProductStorage.instance.getSerializer())).getProduct(), true);
        }

        @Override
        public Product d(k.a.c_2 decoder, Product product) {
            k.a.i_2.a.a(this, decoder, product);
            throw null;
        }

        @Override
        public void c(k.a.g_2 encoder, Product product) {
            // Only getValue is encoded, so the TransientValue flag and the session repository are
            // not written.
            kotlinx.serialization.EncodingKt.encode(encoder.real, ProductStorage.instance.getSerializer(), new ProductStorage(product.getValue()));
        }

        public final k.a.i_2<Product> getSerializer() {
            return Product.serializer;
        }
    }

    // Resolves the model whose label matches the product's features, UNKNOWN if none does.
    private final class TypeResolver extends kotlin.jvm.internal.Lambda<MowerModel> implements kotlin.jvm.functions.Function0<MowerModel> {
        TypeResolver() {
            super(0);
        }

        @Override
        public final MowerModel invoke() {
            MowerModel mowerModel;
            MowerModel mowerModel2;
            try {
                // Scans MowerModel.values() in order and returns the first model whose label
                // equals the chassis from getFeatures, compared with Objects.equals. If several
                // models share a label, the earliest one wins.
                MowerModel[] values = MowerModel.values();
                int i2 = 0;
                while (true) {
                    if (i2 >= values.length) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                    mowerModel2 = values[i2];
                    if (Objects.equals(mowerModel2.getLabel(), Product.this.getValue().getFeatures().getChassis())) {
                        break;
                    }
                    i2++;
                }
                return mowerModel2;
            } catch (NoSuchElementException unused) {
                mowerModel = MowerModel.UNKNOWN;
            }
            return mowerModel;
        }
    }

    public Product(app.mower.api.Product product, boolean z) {
        super(z);
        this.value = product;
    }

    public static final k.a.n_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void setWeed(MowerRepository mowerRepository) {
        this.session = mowerRepository;
    }

    public final Set<String> getAccessories() {
        Set<String> set = this.value.getOnboardAccessories();
        // A null onboard-accessory set from the wrapped value becomes an empty set, so callers
        // never receive null here.
        return set == null ? kotlin.collections.SetsKt.emptySet() : set;
    }

    public final String getCode() {
        return this.value.getCode();
    }

    public final MowerModel getKind() {
        return (MowerModel) this.kind$delegate.getValue();
    }

    public final String getName() {
        return this.value.getDefaultName();
    }

    public final int getPoints() {
        return this.value.getId();
    }

    public final int getPrice() {
        return this.value.getMaximumWeeklyScheduledTime();
    }

    public final Set<String> getTags() {
        // Unlike getAccessories, this reads getAccessories of the wrapped value and again replaces
        // null with an empty set.
        Set<String> set = this.value.getAccessories();
        return set == null ? kotlin.collections.SetsKt.emptySet() : set;
    }

    public final app.mower.api.Product getValue() {
        return this.value;
    }

    public final double getWeight() {
        return this.value.getWireSpeed();
    }

    public boolean equals(Object obj) {
        // Equality and the hash depend on the wrapped value alone, so two instances that differ
        // only in the TransientValue flag or session compare equal.
        if (obj instanceof Product) {
            return Objects.equals(this.value, ((Product) obj).value);
        }
        return false;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        // Shows the inherited isSkipCache result next to the value; toString is the only method in
        // this class that reads it.
        return "Product(value=" + this.value + ",cached=" + isSkipCache() + ")";
    }
}
