/*
 * Checks the converters against one registry named root, whose syntax uses a slash as delimiter.
 * It covers a typed store that passes only its own type, a mapper that wraps plain values in a
 * Mapping, and a list extractor that reads sequences. It also checks the wording of descriptions.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ConverterTest {
    private final Registry<String> registry = new Registry<>("root", new RegistrySettings(new Syntax("/")));

    @Test
    void typedStoreGivesBackOnlyValuesOfItsType() {
        TypedStore<String, Integer> store = new TypedStore<>(Integer.class, registry);
        assertEquals(7, store.get(7));
        // A string holding the digit is refused rather than parsed, and null gives null as well.
        assertNull(store.get("7"));
        assertNull(store.get(null));
    }

    @Test
    void toStringMapperMapsPlainValuesAndRefusesContainers() {
        ToStringMapper mapper = new ToStringMapper(registry, Object.class, registry, text -> text + "!");
        Mapping mapping = assertInstanceOf(Mapping.class, mapper.get(42));
        assertEquals("42!", mapping.getValue());
        // A registry, a list and a map each count as containers, so each gives null instead of a
        // Mapping.
        assertNull(mapper.get(registry));
        assertNull(mapper.get(List.of(1)));
        assertNull(mapper.get(Map.of(1, 2)));
        assertNull(mapper.get(null));
    }

    @Test
    void typedListExtractorTakesSequencesOfTheElementType() {
        TypedListExtractor extractor = new TypedListExtractor(registry, List.class, registry, String.class);
        Sequence sequence = new Sequence("list", registry.getSettings());
        sequence.put(0, "a");
        sequence.put(1, "b");
        assertEquals(List.of("a", "b"), extractor.get(sequence));
        // One element of another type, the Integer 3 at index 2, makes the whole sequence give
        // null rather than a partial list.
        sequence.put(2, 3);
        assertNull(extractor.get(sequence));
        // A plain List gives null even though its one element is a String.
        assertNull(extractor.get(List.of("a")));
        assertNull(extractor.get(null));
    }

    @Test
    void descriptionsNameTheTargetThePathAndTheSecondValue() {
        DescriptionFormatter formatter = new DescriptionFormatter() { };
        // The path is expected as the registry name, the delimiter and the key, here root/label.
        // The value 5 should appear by its type name Integer, after the path.
        String text = formatter.describe(registry, ConverterTest.class, "label", 5);
        int target = text.indexOf("ConverterTest");
        int path = text.indexOf("root/label");
        assertTrue(target >= 0 && path > target && text.indexOf("Integer") > path, text);
        // With null as that value, no type name appears.
        assertEquals(-1, formatter.describe(registry, ConverterTest.class, "label", null).indexOf("Integer"));

        // With more arguments, the first key forms the path, and the list appears in its toString
        // form [x, y] somewhere after it.
        String list = formatter.describe(registry, ConverterTest.class, "first", "second", List.of("x", "y"));
        int first = list.indexOf("root/first");
        assertTrue(first >= 0 && list.indexOf("[x, y]") > first, list);
    }
}
