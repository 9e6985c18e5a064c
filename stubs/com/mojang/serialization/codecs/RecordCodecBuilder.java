// Stand-in for Mojang DataFixerUpper (see README): builds a codec from the fields of a JSON object.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;
import com.mojang.serialization.Codec;

import java.util.function.Function;

/** Reads one value of type F from a JSON object. */
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<JsonObject, F> decoder;

    private RecordCodecBuilder(Function<JsonObject, F> decoder) {
        this.decoder = decoder;
    }

    /** The field of that name, read by the codec. */
    public static <O, F> RecordCodecBuilder<O, F> field(String name, Codec<F> codec) {
        return new RecordCodecBuilder<>(json -> {
            // A missing key throws here, where DataFixerUpper reports it as an error result.
            if (!json.has(name)) throw new IllegalArgumentException("No key " + name + " in " + json);
            return codec.decode(json.get(name));
        });
    }

    static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
        return (RecordCodecBuilder<O, F>) box;
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
        // Only decodes, and non-object JSON throws; DataFixerUpper's codecs also encode and work
        // over any DynamicOps.
        return (JsonElement json) -> record.decoder.apply(json.getAsJsonObject());
    }

    public static final class Mu<O> implements K1 {
    }

    public static final class Instance<O> implements Applicative<Mu<O>, Instance.Mu<O>> {
        public <T1> Products.P1<RecordCodecBuilder.Mu<O>, T1> group(App<RecordCodecBuilder.Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }

        @Override
        public <A, R> App<RecordCodecBuilder.Mu<O>, R> map(Function<? super A, ? extends R> function,
                                                            App<RecordCodecBuilder.Mu<O>, A> value) {
            RecordCodecBuilder<O, A> record = unbox(value);
            return new RecordCodecBuilder<>(json -> function.apply(record.decoder.apply(json)));
        }

        public static final class Mu<O> implements Applicative.Mu {
        }
    }
}
