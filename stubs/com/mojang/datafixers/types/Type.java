// Stand-in for Mojang DataFixerUpper (see README): a data fixer type.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
