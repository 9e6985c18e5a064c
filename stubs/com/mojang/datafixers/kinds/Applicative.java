// Stand-in for Mojang DataFixerUpper (see README): maps a function over a value of kind F.
package com.mojang.datafixers.kinds;

import java.util.function.Function;

public interface Applicative<F, Mu> {
    <A, R> App<F, R> map(Function<? super A, ? extends R> function, App<F, A> value);

    interface Mu extends K1 {
    }
}
