// Stand-in for Mojang DataFixerUpper (see README): a value of type A inside the kind F.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
