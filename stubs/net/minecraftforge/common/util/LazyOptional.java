// Stand-in for Forge's LazyOptional (the host): a value made on first use, or none.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public final class LazyOptional<T> {

    private final Supplier<T> supplier;
    private T value;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(null);
    }

    public boolean isPresent() {
        return supplier != null;
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        if (supplier == null) {
            throw exceptionSupplier.get();
        }
        if (value == null) {
            // If the supplier returns null, that null is kept here and the supplier is asked again
            // next call; Forge throws instead.
            value = supplier.get();
        }
        return value;
    }
}
