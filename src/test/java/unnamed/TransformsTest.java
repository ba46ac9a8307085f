package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.internal.zzai;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class TransformsTest {

    private static final Field[] FIELDS = Arrays.stream(zzai.class.getFields())
            .filter(f -> f.getType() == int.class && !Modifier.isStatic(f.getModifiers()))
            .sorted(Comparator.comparing(Field::getName)).toArray(Field[]::new);

    private static zzai seeded(long seed) throws IllegalAccessException {
        zzai state = new zzai();
        Random random = new Random(seed);
        for (Field f : FIELDS) {
            f.setInt(state, random.nextInt());
        }
        return state;
    }

    private static int[] fields(zzai state) throws IllegalAccessException {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = FIELDS[i].getInt(state);
        }
        return values;
    }

    @Test
    public void eachTransformMixesItsSharedStateInPlaceAndDeterministically() throws Exception {
        Map<String, Function<zzai, BlockFunction>> transforms = Map.of(
                "RoundTransform", z -> new RoundTransform(z, null),
                "BitslicedTransform", z -> new BitslicedTransform(z, null),
                "StateTransform", z -> new StateTransform(z, null));
        // Arrays.hashCode of all fields after one call from seed 7: pins the mixing itself.
        Map<String, Integer> pinned = Map.of(
                "RoundTransform", -652988882, "BitslicedTransform", -1197499900, "StateTransform", 2003853602);

        for (Map.Entry<String, Function<zzai, BlockFunction>> t : transforms.entrySet()) {
            String name = t.getKey();
            zzai shared = seeded(7);
            zzai alone = seeded(7);
            BlockFunction first = t.getValue().apply(shared);
            BlockFunction second = t.getValue().apply(shared);
            BlockFunction only = t.getValue().apply(alone);

            first.transform(new byte[16], new byte[16]);
            int[] afterOne = fields(shared);
            assertFalse(name, Arrays.equals(fields(seeded(7)), afterOne));
            assertEquals(name, (int) pinned.get(name), Arrays.hashCode(afterOne));
            only.process(null, null);
            assertArrayEquals(name, afterOne, fields(alone));

            second.process(new byte[]{1, 2, 3}, new byte[0]);
            only.transform(new byte[16], new byte[16]);
            assertFalse(name, Arrays.equals(afterOne, fields(shared)));
            assertArrayEquals(name + ": the second instance goes on from the first's state", fields(alone), fields(shared));
        }
    }
}
