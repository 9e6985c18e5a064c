// Stand-in for Mojang DataFixerUpper (see README): a type constructor's marker.
package com.mojang.datafixers.kinds;

public interface K1 {
}
