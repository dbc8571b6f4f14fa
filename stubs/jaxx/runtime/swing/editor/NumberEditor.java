/*
 * Stand-in for the UI runtime's number editor, which this repository lacks: a text field bound to
 * an Integer or Float property of a bean, with a reset button and a popup keypad.
 */
package jaxx.runtime.swing.editor;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

import jaxx.runtime.JAXXContext;

public class NumberEditor extends JPanel {

    private final JTextField textField = new JTextField(8);
    private final JPopupMenu popup = new JPopupMenu();
    private Object bean;
    private String property;
    private boolean autoPopup;
    private boolean showPopupButton;
    private boolean showReset;
    private boolean useSign;
    private PropertyDescriptor descriptor;
    private boolean decimal;
    /** True while the field and the property are brought in line, so neither echoes the other. */
    private boolean adjusting;

    public NumberEditor(JAXXContext context) {
        super(new BorderLayout());
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setAutoPopup(boolean autoPopup) {
        this.autoPopup = autoPopup;
    }

    public void setShowPopupButton(boolean showPopupButton) {
        this.showPopupButton = showPopupButton;
    }

    public void setShowReset(boolean showReset) {
        this.showReset = showReset;
    }

    public void setUseSign(boolean useSign) {
        this.useSign = useSign;
    }

    /** The editor binds none of its own properties, so there is nothing to remove. */
    public void removeDataBinding(String binding) {
    }

    /** The keypad, shown under the field. */
    public JPopupMenu getPopup() {
        return popup;
    }

    /** Builds the editor for the bean's property, once the bean and the options are set. */
    public void init() {
        try {
            descriptor = Arrays.stream(Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors())
                    .filter(found -> found.getName().equals(property)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("No property " + property + " on " + bean));
            decimal = Float.class.equals(descriptor.getPropertyType());
            bean.getClass().getMethod("addPropertyChangeListener", String.class, PropertyChangeListener.class)
                    .invoke(bean, property, (PropertyChangeListener) event -> {
                        if (!adjusting) {
                            show(event.getNewValue());
                        }
                    });
            show(descriptor.getReadMethod().invoke(bean));
        } catch (IntrospectionException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind to property " + property, e);
        }
        ((AbstractDocument) textField.getDocument()).setDocumentFilter(new NumberFilter());
        textField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent event) {
                commit();
            }

            @Override
            public void removeUpdate(DocumentEvent event) {
                commit();
            }

            @Override
            public void changedUpdate(DocumentEvent event) {
            }
        });
        textField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent event) {
                if (autoPopup) {
                    showPopup();
                }
            }
        });
        add(textField, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new GridLayout(1, 0));
        if (showPopupButton) {
            buttons.add(button("...", "popupButton", this::showPopup));
        }
        if (showReset) {
            buttons.add(button("X", "reset", this::clear));
        }
        add(buttons, BorderLayout.EAST);
        JPanel keypad = new JPanel(new GridLayout(0, 3));
        for (String key : new String[] {"7", "8", "9", "4", "5", "6", "1", "2", "3", "0"}) {
            keypad.add(button(key, key, () -> type(key)));
        }
        if (decimal) {
            keypad.add(button(".", ".", () -> type(".")));
        }
        if (useSign) {
            keypad.add(button("+/-", "sign", () -> {
                boolean negative = textField.getText().startsWith("-");
                edit(0, negative ? 1 : 0, negative ? "" : "-");
            }));
        }
        keypad.add(button("C", "clear", this::clear));
        popup.add(keypad);
        // The field keeps the focus, so that closing the keypad does not open it again.
        popup.setFocusable(false);
    }

    private JButton button(String text, String name, Runnable action) {
        JButton button = new JButton(text);
        button.setName(name);
        button.setFocusable(false);
        button.addActionListener(event -> action.run());
        return button;
    }

    /** Opens the keypad with the field's text selected, so that the first key replaces it. */
    private void showPopup() {
        textField.selectAll();
        popup.show(textField, 0, textField.getHeight());
    }

    /** Types the key in place of the selection. */
    private void type(String key) {
        edit(textField.getSelectionStart(), textField.getSelectionEnd() - textField.getSelectionStart(), key);
    }

    /**
     * Edits the field's text as typing does: the filter refuses what is not a number. The caret
     * goes to the end, where the next key is typed.
     */
    private void edit(int offset, int length, String text) {
        try {
            ((AbstractDocument) textField.getDocument()).replace(offset, length, text, null);
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
        textField.setCaretPosition(textField.getDocument().getLength());
    }

    /** Empties the field, which sets the property to null. */
    private void clear() {
        edit(0, textField.getDocument().getLength(), "");
    }

    /** Shows the value in the field, in plain digits, as it is typed. */
    private void show(Object value) {
        adjusting = true;
        try {
            textField.setText(value == null ? "" : new BigDecimal(String.valueOf(value)).toPlainString());
        } finally {
            adjusting = false;
        }
    }

    /** Sets the property from the field: null when empty, nothing while only a sign or a point. */
    private void commit() {
        String text = textField.getText();
        if (adjusting || !text.isEmpty() && !hasDigit(text)) {
            return;
        }
        write(text.isEmpty() ? null : parse(text));
    }

    private void write(Number value) {
        adjusting = true;
        try {
            descriptor.getWriteMethod().invoke(bean, value);
        } catch (InvocationTargetException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot set property " + property, e);
        } finally {
            adjusting = false;
        }
    }

    private Number parse(String text) {
        if (decimal) {
            return Float.valueOf(text);
        }
        return Integer.valueOf(text);
    }

    private static boolean hasDigit(String text) {
        return text.chars().anyMatch(Character::isDigit);
    }

    /** Refuses, as it is typed, text that is not a number of the property's type. */
    private class NumberFilter extends DocumentFilter {

        @Override
        public void insertString(FilterBypass bypass, int offset, String text, AttributeSet attributes)
                throws BadLocationException {
            replace(bypass, offset, 0, text, attributes);
        }

        @Override
        public void remove(FilterBypass bypass, int offset, int length) throws BadLocationException {
            replace(bypass, offset, length, "", null);
        }

        @Override
        public void replace(FilterBypass bypass, int offset, int length, String text, AttributeSet attributes)
                throws BadLocationException {
            Document document = bypass.getDocument();
            String current = document.getText(0, document.getLength());
            String next = current.substring(0, offset) + (text == null ? "" : text) + current.substring(offset + length);
            if (adjusting || accepts(next)) {
                bypass.replace(offset, length, text, attributes);
            }
        }

        private boolean accepts(String text) {
            if (!text.matches((useSign ? "-?" : "") + (decimal ? "\\d*\\.?\\d*" : "\\d*"))) {
                return false;
            }
            try {
                // refuses a number too large for its type: an int's parse throws, a float's is infinite
                return !hasDigit(text) || !Float.isInfinite(parse(text).floatValue());
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }
}
