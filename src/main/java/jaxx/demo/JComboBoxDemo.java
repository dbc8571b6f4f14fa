/*
 * Builds a demo panel with a label, an editable combo box holding three items, and a button, all
 * in one row. It keeps the button's text equal to the translated text of the combo box's current
 * selection. Each constructor runs initialize, which creates every component and registers it by
 * name in $objectMap. completeSetup then adds the children and applies the single binding
 * "$JButton2.text". That binding attaches an item listener to the combo box, so each selection
 * change reaches $pr$u0, while processDataBinding recomputes the button text and guards against
 * reentry.
 */
package jaxx.demo;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.Item;
import jaxx.runtime.swing.JAXXComboBox;
import jaxx.runtime.swing.Table;

import org.nuiton.i18n.I18n;

public class JComboBoxDemo extends DemoPanel {

    /**
     * Compressed descriptor string, turned back into a descriptor only through Util in
     * $getJAXXObjectDescriptor.
     */
    private static String jaxxObjectDescriptor = "H4sIAAAAAAAA/41TPW/TUBS9cZs0aVoIbSkIgSiQAQFy+BQSqQq0VUWjtCDKUJGF5/ipceXYD7/r1iwIiRWhTgwswM7IjhAjEyv/ASH+Aff5I44jS8WDP47vPfccvXM//4ai9ODcLgsC3fMdtPpcb93f3n5o7PIurnLZ9SyBrgfRVdBA60DVHOAS4UKnrdobcXtjxe0L1+HOUHezDZMSX9hc9jhHhONRR1fKxtYAbgbC9xK2gZg8to9//2gH5qtPGkAgSFWZLCwc1pU6GG+DZpkIMzRpjzVs5uyQDM9ydkjntMJWbCblJuvz5/ASJtpQEswjMoTz/2815Aj7A4FQra/yvvuIOdy+inAiFGsSoreIw3CX3UD9FyLsKCFUzKQc4WTGmtwnofoTZtg8LS/XW21mcPsauVIGgrgsQlXRVFrbjScinM1hVqefaMo2VuqtZR/Rda4jzGamRHC2ulRfR96/kZjNDlG/xEjpTfV1ahS9laCemklEFBo9DU16qoUOFD2fYIRaJ83XY4KiZMVoSBCiH16/33v35eudJEZjNGM6UzKUejpW4bmCe2ipEUej7Pho2Y0NJpodqEhu08qEKzE3JGArhkkE8R9Tbbpq0x8w2aPW4sSvb9/nn/0cA20NJm2XmWtM1a9DBXseuXRtMxB374VKpvbLdK8pTQjjyAPK5Myi5diWwxcYUogNH/lSQHbnhuwONPw4eLNx+u2Z24nlQiRppCy1XXwKpYg93Jl4HXJ3pCok9003jX3eIhTUsybiQ66H94t53srctFBlXFVcDnz1uBIKVm96yDN7KI+CLyEcWTQZsgXDckwK31I+2zyx/QPPa0MGDwUAAA==";

    protected JAXXComboBox comboBox;

    private JComboBoxDemo self;

    private Item okItem;

    private Item cancelItem;

    private Item helpItem;

    private JButton button;

    private JLabel label;

    /**
     * Set true by completeSetup before any children are added; both add methods do nothing while
     * it is false, and initialize returns early once it is true.
     */
    private boolean allComponentsCreated;

    private boolean contextInitialized;

    Map previousValues;

    /**
     * Listener tied to the button-text binding; $pr$u0 fires it on each item change in the combo
     * box.
     */
    private PropertyChangeListener dataSource;

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public JComboBoxDemo() {
        // self must be set before the binding listener is built from it, and contextInitialized
        // must be true or initialize returns without building anything.
        this.self = this;
        this.contextInitialized = true;
        this.previousValues = new HashMap();
        this.dataSource = new DataBindingListener(self, "$JButton2.text");
        initialize();
    }

    public JComboBoxDemo(JAXXContext parentContext) {
        // Same setup as the no-argument constructor, after the superclass receives the parent
        // context.
        super(parentContext);
        this.self = this;
        this.contextInitialized = true;
        this.previousValues = new HashMap();
        this.dataSource = new DataBindingListener(self, "$JButton2.text");
        initialize();
    }

    @Override
    public void applyDataBinding(String $binding) {
        // Records the combo box as the binding source and attaches an item listener found by the
        // method name $pr$u0, then computes the button text once so it matches the initial
        // selection; any other binding name goes to the superclass.
        if ("$JButton2.text".equals($binding)) {
            if (comboBox != null) {
                $bindingSources.put("comboBox", comboBox);
                comboBox.addItemListener(((ItemListener)Util.getEventListener(ItemListener.class, self, "$pr$u0")));
            }
            processDataBinding($binding);
            return;
        }
        super.applyDataBinding($binding);
    }

    @Override
    public void processDataBinding(String $dest, boolean $force) {
        // Skips a destination already being processed unless forced, so an update that triggers
        // itself does not recurse; the finally block clears the mark even if setting the text
        // throws.
        if ((!$force)&&($activeBindings.contains($dest))) {
            return ;
        }
        $activeBindings.add($dest);
        try {
            if ("$JButton2.text".equals($dest)) {
                if (comboBox != null) {
                    // String.valueOf turns a null selection into the text "null" before it reaches
                    // I18n.__; with OK selected, the button shows the translation of "OK".
                    button.setText(I18n.__(String.valueOf(comboBox.getSelectedItem())));
                }
            } else {
                super.processDataBinding($dest, true);
            }
        } finally {
            $activeBindings.remove($dest);
        }
    }

    @Override
    public void removeDataBinding(String $binding) {
        if ("$JButton2.text".equals($binding)) {
            // Removes the combo box from the binding sources and detaches the listener looked up
            // by the same method name used when attaching.
            if (comboBox != null) {
                ((JAXXComboBox)$bindingSources.remove("comboBox")).removeItemListener(((ItemListener)Util.getEventListener(ItemListener.class, self, "$pr$u0")));
            }
        } else {
            super.removeDataBinding($binding);
        }
    }

    public JAXXComboBox getComboBox() {
        return comboBox;
    }

    // Looked up by name as the combo box item listener target
    public void $pr$u0(ItemEvent event) {
        // The event itself is not passed on; processDataBinding reads the selection straight from
        // the combo box.
        dataSource.propertyChange(null);
    }

    protected JComboBoxDemo get$DemoPanel0() {
        return self;
    }

    protected Item get$Item3() {
        return okItem;
    }

    protected Item get$Item4() {
        return cancelItem;
    }

    protected Item get$Item5() {
        return helpItem;
    }

    protected JButton get$JButton2() {
        return button;
    }

    protected JLabel get$JLabel1() {
        return label;
    }

    protected String get$jaxxObjectDescriptor() {
        return jaxxObjectDescriptor;
    }

    protected Map get$previousValues() {
        return previousValues;
    }

    protected boolean getAllComponentsCreated() {
        return allComponentsCreated;
    }

    protected boolean getContextInitialized() {
        return contextInitialized;
    }

    private void completeSetup() {
        // The flag is set first because both add methods return early while it is false; the
        // binding is applied last so the combo box already holds its items when the button text is
        // first computed.
        allComponentsCreated = true;
        addChildrenToDemoPanel();
        addChildrenToComboBox();
        applyDataBinding("$JButton2.text");
    }

    private void initialize() {
        // Makes initialize run at most once per instance, and only after the context flag is set.
        if ((allComponentsCreated)||(!contextInitialized)) {
            return ;
        }
        $objectMap.put("$DemoPanel0", this);
        label = new JLabel();
        $objectMap.put("$JLabel1", label);
        label.setName("$JLabel1");
        label.setText(I18n.__("Button label:"));
        // The combo box exists before the items, which completeSetup later hands to it.
        createComboBox();
        button = new JButton();
        $objectMap.put("$JButton2", button);
        button.setName("$JButton2");
        // Only the OK item passes true as the last argument; Cancel and Help pass false.
        okItem = new Item("$Item3",
                          null,
                          "OK",
                          true);
        $objectMap.put("$Item3", okItem);
        cancelItem = new Item("$Item4",
                              null,
                              "Cancel",
                              false);
        $objectMap.put("$Item4", cancelItem);
        helpItem = new Item("$Item5",
                            null,
                            "Help",
                            false);
        $objectMap.put("$Item5", helpItem);
        // This name is not the button-text binding, so the call falls through to the superclass
        // removeDataBinding.
        self.removeDataBinding("top.name");
        self.setName("$DemoPanel0");
        completeSetup();
    }

    protected void addChildrenToComboBox() {
        if (!allComponentsCreated) {
            return ;
        }
        // The list order OK, Cancel, Help is the order handed to setItems.
        List<Item> items = new ArrayList<Item>();
        items.add(okItem);
        items.add(cancelItem);
        items.add(helpItem);
        comboBox.setItems(items);
    }

    protected void addChildrenToDemoPanel() {
        if (!allComponentsCreated) {
            return ;
        }
        // All three share row 0 in columns 0, 1 and 2, with 3-pixel insets on every side, no fill
        // and zero weights, so none of them stretches.
        demoPanel.add(label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        demoPanel.add(comboBox, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        demoPanel.add(button, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void createComboBox() {
        comboBox = new JAXXComboBox();
        // Registered under the same key, comboBox, that applyDataBinding uses in $bindingSources.
        $objectMap.put("comboBox", comboBox);
        comboBox.setName("comboBox");
        comboBox.setEditable(true);
    }

    protected void createDemoPanel() {
        // Creates the Table that addChildrenToDemoPanel fills, registered in $objectMap like the
        // other components.
        demoPanel = new Table();
        $objectMap.put("demoPanel", demoPanel);
        demoPanel.setName("demoPanel");
    }
}
