/*
 * Checks that each demo class's static descriptor, decoded from its compressed string, lists
 * exactly the objects that a fresh instance registers, with the class names and parent links the
 * test names. It also checks that a string which cannot be decoded ends in an
 * IllegalStateException.
 */
package jaxx.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import jaxx.runtime.ComponentDescriptor;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;

import org.junit.jupiter.api.Test;

class ObjectDescriptorTest {

    /** The descriptors by id, after checking they are those of the objects the demo builds. */
    private static Map<String, ComponentDescriptor> check(JAXXObjectDescriptor descriptor, DemoPanel demo) {
        ComponentDescriptor[] descriptors = descriptor.getDescriptors();
        assertEquals("$DemoPanel0", descriptors[0].getId());
        assertEquals(demo.getClass().getName(), descriptors[0].getJavaClassName());
        // toMap throws on a repeated id, so duplicate descriptors also fail the check.
        Map<String, ComponentDescriptor> byId = Arrays.stream(descriptors)
                .collect(Collectors.toMap(ComponentDescriptor::getId, Function.identity()));
        // The set of ids must equal the keys of the demo's object map, with none missing and none
        // extra.
        assertEquals(demo.$objectMap.keySet(), byId.keySet());
        return byId;
    }

    @Test
    void eachClassReturnsTheDescriptorOfTheObjectsItBuilds() {
        check(BaseBeanDataBinding.$getJAXXObjectDescriptor(), new BaseBeanDataBinding());
        check(JCheckBoxDemo.$getJAXXObjectDescriptor(), new JCheckBoxDemo());
        check(JToggleButtonDemo.$getJAXXObjectDescriptor(), new JToggleButtonDemo());
        check(NumberEditorDemo.$getJAXXObjectDescriptor(), new NumberEditorDemo());

        Map<String, ComponentDescriptor> list = check(JListDemo.$getJAXXObjectDescriptor(), new JListDemo());
        assertEquals("jaxx.runtime.swing.JAXXList", list.get("$JAXXList3").getJavaClassName());
        assertEquals("$JScrollPane2", list.get("$JAXXList3").getParent().getId());
        assertEquals("demoPanel", list.get("$JScrollPane2").getParent().getId());
        assertEquals("jaxx.runtime.swing.Item", list.get("$Item44").getJavaClassName());
        // Not every descriptor sits in the component tree; this one has no parent.
        assertNull(list.get("$Item4").getParent());

        Map<String, ComponentDescriptor> combo = check(JComboBoxDemo.$getJAXXObjectDescriptor(), new JComboBoxDemo());
        assertEquals("jaxx.runtime.swing.JAXXComboBox", combo.get("comboBox").getJavaClassName());
        assertEquals("demoPanel", combo.get("comboBox").getParent().getId());
    }

    @Test
    void damagedStringEndsInAnExceptionWithItsCause() {
        IllegalStateException thrown = assertThrows(IllegalStateException.class,
                () -> Util.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAI2RPUvDUBSG"));
        assertInstanceOf(IOException.class, thrown.getCause());
    }
}
