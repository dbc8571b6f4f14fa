/*
 * Builds a demo panel in which eight number editors edit four numeric properties of one shared
 * NumberEditorDemoModel, two editors per property, while one label per property shows that
 * property's current value. Construction runs through initialize, which creates the model, the
 * labels and the editors. It then calls completeSetup, which lays them out in a grid, binds each
 * label and gives every editor the model as its bean, and last afterCompleteSetup, which calls
 * init on each editor. Model property changes reach this panel through DataBindingListener objects
 * that each hold the panel and a binding id. processDataBinding then rewrites the matching label
 * text through I18n.
 */
package jaxx.demo;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;

import org.nuiton.i18n.I18n;

/**
 * Each of the four rows pairs one model property with a label whose text is bound to it and two
 * editors on that property; the rows are positive integer, normal integer, positive float and
 * normal float.
 */
public class NumberEditorDemo extends DemoPanel {

    /**
     * Editors come in pairs on the same model property: the plain-named one is built with
     * autoPopup false and the one ending in 2 with autoPopup true, so columns 1 and 2 of the grid
     * compare the two modes.
     */
    protected NumberEditor normalFloatEditor;
    protected NumberEditor normalFloatEditor2;
    protected NumberEditor normalIntegerEditor;
    protected NumberEditor normalIntegerEditor2;
    protected NumberEditor positifFloatEditor;
    protected NumberEditor positifFloatEditor2;
    protected NumberEditor positifIntegerEditor;
    protected NumberEditor positifIntegerEditor2;
    /**
     * The one bean shared by the whole panel: created in createDemoModel, handed to all eight
     * editors by setBean in completeSetup, and observed by the four label listeners; every binding
     * method checks it for null before touching it.
     */
    protected NumberEditorDemoModel demoModel;
    /**
     * Initialisers run in textual order, so this alias is already set when the listener fields
     * further down pass it to DataBindingListener.
     */
    private NumberEditorDemo thisPanel = this;
    /**
     * The first three labels form the header row and get fixed translated text once in initialize.
     */
    private JLabel typeLabel;
    private JLabel withoutAutoPopupLabel;
    private JLabel withAutoPopupLabel;
    /**
     * The four row labels get no text in initialize; their text is written only by
     * processDataBinding from the model's current values.
     */
    private JLabel positifIntegerLabel;
    private JLabel normalIntegerLabel;
    private JLabel positifFloatLabel;
    private JLabel normalFloatLabel;
    /**
     * Set true only at the start of completeSetup: addChildrenToDemoPanel returns early while it
     * is false, and initialize returns early once it is true, so a second initialize call builds
     * nothing twice.
     */
    private boolean allComponentsCreated;
    /**
     * initialize returns early when this is false; it starts true and this class never changes it.
     */
    private boolean contextInitialized = true;
    /**
     * Raw map handed out by get$previousValues; this class itself never reads or writes it.
     */
    Map previousValues = new HashMap();

    /**
     * Called as the final step of completeSetup, after every editor has received demoModel through
     * setBean and its property through setProperty, so each init call sees both already in place.
     */
    void afterCompleteSetup() {
        {
            positifIntegerEditor.init();
            positifIntegerEditor2.init();
            normalIntegerEditor.init();
            normalIntegerEditor2.init();
            positifFloatEditor.init();
            positifFloatEditor2.init();
            normalFloatEditor.init();
            normalFloatEditor2.init();
        }
    }

    /**
     * MAIN CONSTRUCTOR with no parent context
     */
    public NumberEditorDemo() {
        // By the time this runs the field initialisers have finished, including the four listener
        // fields, so the bindings applied during initialize can register them.
        this.initialize();
    }

    /**
     * CONSTRUCTOR with parent context
     */
    public NumberEditorDemo(JAXXContext $parentContext) {
        // The parent context goes to DemoPanel first; the fields of this class are initialised
        // after this call returns and before initialize runs.
        super($parentContext);
        this.initialize();
    }

    /**
     * Each known binding id stands for one row label and one model property. A known id registers
     * that row's listener for its property only, then falls through to processDataBinding so the
     * label shows the current value at once. An unknown id goes to the superclass and returns
     * without the local refresh. With demoModel null nothing is registered, and the refresh that
     * follows also does nothing.
     */
    public void applyDataBinding(String binding) {
        if ("$JLabel5.text".equals(binding)) {
            if (demoModel != null) {
                // The listener is keyed to the property name, so a change to any other model
                // property does not refresh this label.
                demoModel.addPropertyChangeListener("normalInteger",
                        normalIntegerListener);
            }
        } else if ("$JLabel4.text".equals(binding)) {
            if (demoModel != null) {
                demoModel.addPropertyChangeListener("positifInteger",
                        positifIntegerListener);
            }
        } else if ("$JLabel7.text".equals(binding)) {
            if (demoModel != null) {
                demoModel.addPropertyChangeListener("normalFloat",
                        normalFloatListener);
            }
        } else if ("$JLabel6.text".equals(binding)) {
            if (demoModel != null) {
                demoModel.addPropertyChangeListener("positifFloat",
                        positifFloatListener);
            }
        } else {
            // The return is needed because the local processDataBinding would find no matching id
            // and would hand the binding to the superclass a second time.
            super.applyDataBinding(binding);
            return;
        }
        this.processDataBinding(binding); // now init widget from bean
    }

    public void processDataBinding(String binding, boolean force) {
        // With force false, a binding already on the stack is skipped, so a label update that fires
        // another property change cannot loop back into itself; force true bypasses this check.
        if (!force && $activeBindings.contains(binding)) {
            return; // avoid recursion on same binding
        }
        // The id is added before the try and removed in finally, so the id leaves the set even
        // when an update throws, and later refreshes of the same label are not skipped.
        $activeBindings.add(binding);
        try {
            // The ids and label pairings here must match applyDataBinding and removeDataBinding:
            // $JLabel4 is positive integer, $JLabel5 normal integer, $JLabel6 positive float and
            // $JLabel7 normal float.
            if ("$JLabel5.text".equals(binding)) {
                // update binding target
                if (demoModel != null) {
                    // The translation key is looked up and the current model value is passed as an
                    // argument, so with normalInteger at 5 the label shows the normal-integer text
                    // built with 5.
                    normalIntegerLabel.setText(I18n.__(
                            "numbereditor.normal.int",
                            demoModel.getNormalInteger()));
                }
            } else if ("$JLabel4.text".equals(binding)) {
                // update binding target
                if (demoModel != null) {
                    // Same pattern for the positive integer row; the value is read at refresh
                    // time, not cached, so the label always reflects the model at the moment of
                    // the event.
                    positifIntegerLabel.setText(I18n.__(
                            "numbereditor.positive.int",
                            demoModel.getPositifInteger()));
                }
            } else if ("$JLabel7.text".equals(binding)) {
                // update binding target
                if (demoModel != null) {
                    normalFloatLabel.setText(I18n.__(
                            "numbereditor.normal.float",
                            demoModel.getNormalFloat()));
                }
            } else if ("$JLabel6.text".equals(binding)) {
                // update binding target
                if (demoModel != null) {
                    positifFloatLabel.setText(I18n.__(
                            "numbereditor.positive.float",
                            demoModel.getPositifFloat()));
                }
            } else {
                // Bindings this class does not know are passed up with force set to true, so the
                // superclass never skips them for recursion.
                super.processDataBinding(binding, true);
            }
        } finally {
            // Removing the id here re-enables the recursion check for the next change event on
            // this label.
            $activeBindings.remove(binding);
        }
    }

    /**
     * Mirrors applyDataBinding: each known id detaches the same listener object that was attached,
     * which matters because removal matches the listener instance held in the field. The label
     * keeps its last text; unknown ids go to the superclass.
     */
    public void removeDataBinding(String binding) {
        if ("$JLabel5.text".equals(binding)) {
            if (demoModel != null) {
                demoModel.removePropertyChangeListener("normalInteger",
                        normalIntegerListener);
            }
        } else if ("$JLabel4.text".equals(binding)) {
            if (demoModel != null) {
                demoModel.removePropertyChangeListener("positifInteger",
                        positifIntegerListener);
            }
        } else if ("$JLabel7.text".equals(binding)) {
            if (demoModel != null) {
                demoModel.removePropertyChangeListener("normalFloat",
                        normalFloatListener);
            }
        } else if ("$JLabel6.text".equals(binding)) {
            if (demoModel != null) {
                demoModel.removePropertyChangeListener("positifFloat",
                        positifFloatListener);
            }
        } else {
            super.removeDataBinding(binding);
        }
    }

    /**
     * Compressed descriptor text for this panel, kept as is and expanded only on demand through
     * Util.
     */
    private static String $jaxxObjectDescriptor = "H4sIAAAAAAAAAKWVS08UQRDHm1UeKyqwrMYYjaioMcZd8UUivlAhYhY04MG4B+1lWhgzO9NO18jowZh4NcaTBy9q4tGjd2M8evLqdzDGb2B378KyMhQVmwOP6qpf/6v+28WnX6xTxWz/Q56mpTgJwa+L0o3xO3du1h6Kebgm1HzsS4hi1vjqyLFclfV6K3EF7GC1YsrLzfLy1aguo1CEq6rHKmyLgieBUItCALAdjYp5pcpzK+GxVCbxMm1FTBbt/Z/fudfe8w85xlKpVRV0C0MbVbU62FxhOd8DVtA3PeblgIcLWkbshwta5zYTuxpwpWZ4XTxiz1h3hXVJHmsYsAP0Vi3D1qcSWO/wNVGPbvFQBCeA7bZiPR0pzST1mognPF/XmhQpbVEXsLw5n448EQDbt36Bzfinyt4DbFfbTNSS7rB0m9cC0UrvGb5R4TURjOhxmM7TZlojapL61uSeNH8Xs89OIWenM86KMlI++A+mQhALy20BO5yhXNiztv7bWTuyWFbs3mxBZzIEDYZRXOdBGyMDUcxIw646m3FVoal3Mog4rHvT4Nos7KLRjIsGGmLxewprktquidmg9US/2VLrzbYeVUeVdcaJDgPrr7ae96wONR52M2oBNvruxdvHbz5/Obf8is/qO7a1paxaOvpVyTiSIgbfXNHXeLoJ+EF5msuxKssrEeiNZTdScZWAuWZYi9D8AVNWMmWl61wt6tLO7p9fv+28/2MTy02yLbp5b5Kb/CmWh8VYdxkFXiovXbZKti716O/9RpM2ZjGK/adRCDwYD/yFsG43ROG8HwZ+KIY46JVSS0BcTHX3xVXdr0j6/vrl9J5Xe0eXJ9DRUPhPWmsKnXdZV4NuN1hzOWVurF6pROJFrSWUtZY6zM9B2dwGo/b7WFarm0GkYE51L+bHJSvW/DZOZJjwBYSwk0SYcCZgGnY5ayASgG0/73HgQzU/9PRqW4e2m+BMnicQ3YpkIhFZeygW1wQPzend/2f0NJ/oE0ctffrVLdmmriQAUeiIyxvcrFAC+whvDDLhewhhH4ngITOmEXxnDdhAaQTlTJhA5rDf2YuDzl7QCJgXNALmBY2AebExAVh3osSc/v/lLAQz5JCzITQCZgiNgM2BRsAMoRE+OhOw53XE2c2jzm7SCJibNALmJo2AuUkjYJM85jxJGgGbJI2ATZJGwCZJI2Cf6uPOXpSdvaARMC9oBMwLGgHzgkbAdhSNgHkx4uwFjYB5QSNgXtAImBc0AuaFIfwF4hth1OcTAAA=";

    /**
     * Decodes the string again on every call; nothing here caches the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Instance access to the same static string, so superclass code can reach it without knowing
     * this class.
     */
    protected String get$jaxxObjectDescriptor() {
        return $jaxxObjectDescriptor;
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

    /**
     * GETTERS
     */
    public NumberEditorDemoModel getDemoModel() {
        return demoModel;
    }

    public NumberEditor getNormalFloatEditor() {
        return normalFloatEditor;
    }

    public NumberEditor getNormalFloatEditor2() {
        return normalFloatEditor2;
    }

    public NumberEditor getNormalIntegerEditor() {
        return normalIntegerEditor;
    }

    public NumberEditor getNormalIntegerEditor2() {
        return normalIntegerEditor2;
    }

    public NumberEditor getPositifFloatEditor() {
        return positifFloatEditor;
    }

    public NumberEditor getPositifFloatEditor2() {
        return positifFloatEditor2;
    }

    public NumberEditor getPositifIntegerEditor() {
        return positifIntegerEditor;
    }

    public NumberEditor getPositifIntegerEditor2() {
        return positifIntegerEditor2;
    }

    /**
     * Returns this panel itself through the alias set at field initialisation.
     */
    protected NumberEditorDemo get$DemoPanel0() {
        return thisPanel;
    }

    protected JLabel get$JLabel1() {
        return typeLabel;
    }

    protected JLabel get$JLabel2() {
        return withoutAutoPopupLabel;
    }

    protected JLabel get$JLabel3() {
        return withAutoPopupLabel;
    }

    /**
     * The four row-label getters pair the names used in $objectMap with the fields: $JLabel4
     * through $JLabel7 cover the positive integer, normal integer, positive float and normal float
     * rows.
     */
    protected JLabel get$JLabel4() {
        return positifIntegerLabel;
    }

    protected JLabel get$JLabel5() {
        return normalIntegerLabel;
    }

    protected JLabel get$JLabel6() {
        return positifFloatLabel;
    }

    protected JLabel get$JLabel7() {
        return normalFloatLabel;
    }

    /**
     * Bound to $JLabel5.text, which applyDataBinding registers on normalInteger; the other three
     * listeners follow the same pairing for their own rows.
     */
    private PropertyChangeListener normalIntegerListener = new DataBindingListener(thisPanel, "$JLabel5.text");

    private PropertyChangeListener positifFloatListener = new DataBindingListener(thisPanel, "$JLabel6.text");

    private PropertyChangeListener normalFloatListener = new DataBindingListener(thisPanel, "$JLabel7.text");

    private PropertyChangeListener positifIntegerListener = new DataBindingListener(thisPanel, "$JLabel4.text");

    /**
     * Lays out a 3-column by 5-row grid: row 0 holds the header labels, and rows 1 to 4 each hold
     * a row label in column 0, the editor without auto popup in column 1 and the one with auto
     * popup in column 2. The guard makes calls made before completeSetup sets allComponentsCreated
     * do nothing, because the labels and editors are still null then.
     */
    protected void addChildrenToDemoPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Only the header row carries weightx, 0.5, 0.25 and 0.25; under GridBag rules a column
        // takes the largest weight of its cells, so 400 spare pixels split as 200, 100 and 100
        // across columns 0, 1 and 2.
        demoPanel.add(typeLabel, new GridBagConstraints(0, // gridx
                0, // gridy
                1, // gridwidth
                1, // gridheight
                0.5, // weightx
                0.0, // weighty
                GridBagConstraints.CENTER, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(0, 0, 0, 0), // insets
                0, // ipadx
                0)); // ipady
        demoPanel.add(withoutAutoPopupLabel,
                new GridBagConstraints(1, // gridx
                        0, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.25, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
        demoPanel.add(withAutoPopupLabel,
                new GridBagConstraints(2, // gridx
                        0, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.25, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
        // Rows 1 to 4 use zero weights, so they keep their preferred height and leave width
        // sharing to the header row; fill BOTH stretches each cell's component to its column
        // width.
        demoPanel.add(positifIntegerLabel,
                new GridBagConstraints(0, // gridx
                        1, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.0, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
        // Column 1 always gets the editor whose autoPopup was set false, matching the header label
        // placed at column 1 of row 0.
        demoPanel.add(positifIntegerEditor,
                new GridBagConstraints(1, // gridx
                        1, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.0, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
        // Column 2 always gets the editor ending in 2, built with autoPopup true, under the header
        // label at column 2.
        demoPanel.add(positifIntegerEditor2,
                new GridBagConstraints(2, // gridx
                        1, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.0, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
        demoPanel.add(normalIntegerLabel,
                new GridBagConstraints(0, // gridx
                        2, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.0, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
        demoPanel.add(normalIntegerEditor,
                new GridBagConstraints(1, // gridx
                        2, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.0, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
        demoPanel.add(normalIntegerEditor2,
                new GridBagConstraints(2, // gridx
                        2, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.0, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
        demoPanel.add(positifFloatLabel,
                new GridBagConstraints(0, // gridx
                        3, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.0, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
        demoPanel.add(positifFloatEditor,
                new GridBagConstraints(1, // gridx
                        3, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.0, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
        demoPanel.add(positifFloatEditor2,
                new GridBagConstraints(2, // gridx
                        3, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.0, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
        demoPanel.add(normalFloatLabel,
                new GridBagConstraints(0, // gridx
                        4, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.0, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
        demoPanel.add(normalFloatEditor,
                new GridBagConstraints(1, // gridx
                        4, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.0, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
        demoPanel.add(normalFloatEditor2,
                new GridBagConstraints(2, // gridx
                        4, // gridy
                        1, // gridwidth
                        1, // gridheight
                        0.0, // weightx
                        0.0, // weighty
                        GridBagConstraints.CENTER, // anchor
                        GridBagConstraints.BOTH, // fill
                        new Insets(0, 0, 0, 0), // insets
                        0, // ipadx
                        0)); // ipady
    }

    /**
     * Runs first in initialize, before any label or editor exists, so completeSetup can bind
     * labels and give editors the bean; the $objectMap entry makes the model reachable by the name
     * demoModel.
     */
    protected void createDemoModel() {
        demoModel = new NumberEditorDemoModel();
        $objectMap.put("demoModel", demoModel);
    }

    /**
     * Builds the container that addChildrenToDemoPanel fills and registers it under demoPanel.
     */
    protected void createDemoPanel() {
        demoPanel = new Table();
        $objectMap.put("demoPanel", demoPanel);
        demoPanel.setName("demoPanel");
    }

    /**
     * Each editor is built with this panel as its context and registered in $objectMap under its
     * field name. Before each explicit setter the editor's own binding for that property is
     * removed, so the fixed value set next is not tied to that binding. The bean binding is
     * removed here, but the bean itself is supplied later by setBean in completeSetup.
     */
    protected void createNormalFloatEditor() {
        normalFloatEditor = new NumberEditor(this);
        $objectMap.put("normalFloatEditor", normalFloatEditor);
        normalFloatEditor.removeDataBinding("$JPanel0.name");
        normalFloatEditor.setName("normalFloatEditor");
        normalFloatEditor.removeDataBinding("$JPanel0.autoPopup");
        // The only setting that differs between this editor and normalFloatEditor2.
        normalFloatEditor.setAutoPopup(false);
        normalFloatEditor.removeDataBinding("$JPanel0.bean");
        normalFloatEditor.removeDataBinding("$JPanel0.property");
        // Must match the property name the normal-float label listens on in applyDataBinding, so
        // edits made here reach that label.
        normalFloatEditor.setProperty("normalFloat");
        normalFloatEditor.removeDataBinding("$JPanel0.showPopupButton");
        normalFloatEditor.setShowPopupButton(true);
        normalFloatEditor.removeDataBinding("$JPanel0.showReset");
        normalFloatEditor.setShowReset(true);
        normalFloatEditor.removeDataBinding("$JPanel0.useSign");
        // setUseSign(true) is called on the two normal editors of each type; the positif editors
        // never call it.
        normalFloatEditor.setUseSign(true);
    }

    protected void createNormalFloatEditor2() {
        normalFloatEditor2 = new NumberEditor(this);
        $objectMap.put("normalFloatEditor2", normalFloatEditor2);
        normalFloatEditor2.removeDataBinding("$JPanel0.name");
        normalFloatEditor2.setName("normalFloatEditor2");
        normalFloatEditor2.removeDataBinding("$JPanel0.autoPopup");
        // autoPopup true is what sets this editor apart from normalFloatEditor.
        normalFloatEditor2.setAutoPopup(true);
        normalFloatEditor2.removeDataBinding("$JPanel0.bean");
        normalFloatEditor2.removeDataBinding("$JPanel0.property");
        normalFloatEditor2.setProperty("normalFloat");
        normalFloatEditor2.removeDataBinding("$JPanel0.showPopupButton");
        normalFloatEditor2.setShowPopupButton(true);
        normalFloatEditor2.removeDataBinding("$JPanel0.showReset");
        normalFloatEditor2.setShowReset(true);
        normalFloatEditor2.removeDataBinding("$JPanel0.useSign");
        normalFloatEditor2.setUseSign(true);
    }

    protected void createNormalIntegerEditor() {
        normalIntegerEditor = new NumberEditor(this);
        $objectMap.put("normalIntegerEditor", normalIntegerEditor);
        normalIntegerEditor.removeDataBinding("$JPanel0.name");
        normalIntegerEditor.setName("normalIntegerEditor");
        normalIntegerEditor.removeDataBinding("$JPanel0.autoPopup");
        normalIntegerEditor.setAutoPopup(false);
        normalIntegerEditor.removeDataBinding("$JPanel0.bean");
        normalIntegerEditor.removeDataBinding("$JPanel0.property");
        // Both integer editors on a row name the same property, so an edit in either one changes
        // the one model value that the row label shows.
        normalIntegerEditor.setProperty("normalInteger");
        normalIntegerEditor.removeDataBinding("$JPanel0.showPopupButton");
        normalIntegerEditor.setShowPopupButton(true);
        normalIntegerEditor.removeDataBinding("$JPanel0.showReset");
        normalIntegerEditor.setShowReset(true);
        normalIntegerEditor.removeDataBinding("$JPanel0.useSign");
        normalIntegerEditor.setUseSign(true);
    }

    protected void createNormalIntegerEditor2() {
        normalIntegerEditor2 = new NumberEditor(this);
        $objectMap.put("normalIntegerEditor2", normalIntegerEditor2);
        normalIntegerEditor2.removeDataBinding("$JPanel0.name");
        normalIntegerEditor2.setName("normalIntegerEditor2");
        normalIntegerEditor2.removeDataBinding("$JPanel0.autoPopup");
        normalIntegerEditor2.setAutoPopup(true);
        normalIntegerEditor2.removeDataBinding("$JPanel0.bean");
        normalIntegerEditor2.removeDataBinding("$JPanel0.property");
        normalIntegerEditor2.setProperty("normalInteger");
        normalIntegerEditor2.removeDataBinding("$JPanel0.showPopupButton");
        normalIntegerEditor2.setShowPopupButton(true);
        normalIntegerEditor2.removeDataBinding("$JPanel0.showReset");
        normalIntegerEditor2.setShowReset(true);
        normalIntegerEditor2.removeDataBinding("$JPanel0.useSign");
        normalIntegerEditor2.setUseSign(true);
    }

    protected void createPositifFloatEditor() {
        positifFloatEditor = new NumberEditor(this);
        $objectMap.put("positifFloatEditor", positifFloatEditor);
        positifFloatEditor.removeDataBinding("$JPanel0.name");
        positifFloatEditor.setName("positifFloatEditor");
        positifFloatEditor.removeDataBinding("$JPanel0.autoPopup");
        positifFloatEditor.setAutoPopup(false);
        positifFloatEditor.removeDataBinding("$JPanel0.bean");
        positifFloatEditor.removeDataBinding("$JPanel0.property");
        // Must match the property name the positive-float label listens on, otherwise edits here
        // would not refresh that label.
        positifFloatEditor.setProperty("positifFloat");
        positifFloatEditor.removeDataBinding("$JPanel0.showPopupButton");
        positifFloatEditor.setShowPopupButton(true);
        positifFloatEditor.removeDataBinding("$JPanel0.showReset");
        positifFloatEditor.setShowReset(true);
    }

    protected void createPositifFloatEditor2() {
        positifFloatEditor2 = new NumberEditor(this);
        $objectMap.put("positifFloatEditor2", positifFloatEditor2);
        positifFloatEditor2.removeDataBinding("$JPanel0.name");
        positifFloatEditor2.setName("positifFloatEditor2");
        positifFloatEditor2.removeDataBinding("$JPanel0.autoPopup");
        positifFloatEditor2.setAutoPopup(true);
        positifFloatEditor2.removeDataBinding("$JPanel0.bean");
        positifFloatEditor2.removeDataBinding("$JPanel0.property");
        positifFloatEditor2.setProperty("positifFloat");
        positifFloatEditor2.removeDataBinding("$JPanel0.showPopupButton");
        positifFloatEditor2.setShowPopupButton(true);
        positifFloatEditor2.removeDataBinding("$JPanel0.showReset");
        positifFloatEditor2.setShowReset(true);
    }

    protected void createPositifIntegerEditor() {
        positifIntegerEditor = new NumberEditor(this);
        $objectMap.put("positifIntegerEditor", positifIntegerEditor);
        positifIntegerEditor.removeDataBinding("$JPanel0.name");
        positifIntegerEditor.setName("positifIntegerEditor");
        positifIntegerEditor.removeDataBinding("$JPanel0.autoPopup");
        positifIntegerEditor.setAutoPopup(false);
        positifIntegerEditor.removeDataBinding("$JPanel0.bean");
        positifIntegerEditor.removeDataBinding("$JPanel0.property");
        // Must match the property name the positive-integer label listens on in applyDataBinding.
        positifIntegerEditor.setProperty("positifInteger");
        positifIntegerEditor.removeDataBinding("$JPanel0.showPopupButton");
        positifIntegerEditor.setShowPopupButton(true);
        positifIntegerEditor.removeDataBinding("$JPanel0.showReset");
        positifIntegerEditor.setShowReset(true);
    }

    protected void createPositifIntegerEditor2() {
        positifIntegerEditor2 = new NumberEditor(this);
        $objectMap.put("positifIntegerEditor2", positifIntegerEditor2);
        positifIntegerEditor2.removeDataBinding("$JPanel0.name");
        positifIntegerEditor2.setName("positifIntegerEditor2");
        positifIntegerEditor2.removeDataBinding("$JPanel0.autoPopup");
        positifIntegerEditor2.setAutoPopup(true);
        positifIntegerEditor2.removeDataBinding("$JPanel0.bean");
        positifIntegerEditor2.removeDataBinding("$JPanel0.property");
        positifIntegerEditor2.setProperty("positifInteger");
        positifIntegerEditor2.removeDataBinding("$JPanel0.showPopupButton");
        positifIntegerEditor2.setShowPopupButton(true);
        positifIntegerEditor2.removeDataBinding("$JPanel0.showReset");
        positifIntegerEditor2.setShowReset(true);
    }

    /**
     * Order matters here. The flag is set first so the layout call passes its guard. Each row's
     * label binding is applied before its two editors get the bean, so the label is already
     * listening when the editors start working on the model. init runs only after all eight
     * editors have their bean.
     */
    private void completeSetup() {
        // Must come before addChildrenToDemoPanel, which otherwise returns without adding
        // anything.
        allComponentsCreated = true;
        addChildrenToDemoPanel();
        // Registers the positive-integer listener and fills its label from the model right away.
        applyDataBinding("$JLabel4.text");
        positifIntegerEditor.setBean(demoModel);
        positifIntegerEditor2.setBean(demoModel);
        applyDataBinding("$JLabel5.text");
        normalIntegerEditor.setBean(demoModel);
        normalIntegerEditor2.setBean(demoModel);
        applyDataBinding("$JLabel6.text");
        positifFloatEditor.setBean(demoModel);
        positifFloatEditor2.setBean(demoModel);
        applyDataBinding("$JLabel7.text");
        normalFloatEditor.setBean(demoModel);
        normalFloatEditor2.setBean(demoModel);
        // Runs last, after every editor has both its bean and its property.
        this.afterCompleteSetup();
    }

    /**
     * Initialisation des données
     */
    private void initialize() {
        // Returns when components already exist or the context is not ready, so no component is
        // built twice.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Registered under the same name that setName gives this panel at the end of initialize.
        $objectMap.put("$DemoPanel0", thisPanel);
        // The model must exist before completeSetup binds labels and hands it to the editors.
        createDemoModel();
        typeLabel = new JLabel();
        $objectMap.put("$JLabel1", typeLabel);
        typeLabel.setName("$JLabel1");
        typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        typeLabel.setText(I18n.__("numbereditor.type"));
        withoutAutoPopupLabel = new JLabel();
        $objectMap.put("$JLabel2", withoutAutoPopupLabel);
        withoutAutoPopupLabel.setName("$JLabel2");
        withoutAutoPopupLabel.setHorizontalAlignment(SwingConstants.CENTER);
        withoutAutoPopupLabel.setText(I18n.__("numbereditor.without.auto.popup"));
        withAutoPopupLabel = new JLabel();
        $objectMap.put("$JLabel3", withAutoPopupLabel);
        withAutoPopupLabel.setName("$JLabel3");
        withAutoPopupLabel.setHorizontalAlignment(SwingConstants.CENTER);
        withAutoPopupLabel.setText(I18n.__("numbereditor.with.auto.popup"));
        positifIntegerLabel = new JLabel();
        $objectMap.put("$JLabel4", positifIntegerLabel);
        positifIntegerLabel.setName("$JLabel4");
        // Each row's editors are created right after that row's label, so $objectMap receives
        // entries in grid order.
        createPositifIntegerEditor();
        createPositifIntegerEditor2();
        normalIntegerLabel = new JLabel();
        $objectMap.put("$JLabel5", normalIntegerLabel);
        normalIntegerLabel.setName("$JLabel5");
        createNormalIntegerEditor();
        createNormalIntegerEditor2();
        positifFloatLabel = new JLabel();
        $objectMap.put("$JLabel6", positifFloatLabel);
        positifFloatLabel.setName("$JLabel6");
        createPositifFloatEditor();
        createPositifFloatEditor2();
        normalFloatLabel = new JLabel();
        $objectMap.put("$JLabel7", normalFloatLabel);
        normalFloatLabel.setName("$JLabel7");
        createNormalFloatEditor();
        createNormalFloatEditor2();
        // Same pattern as the editors: the name binding is dropped before the explicit setName.
        thisPanel.removeDataBinding("top.name");
        thisPanel.setName("$DemoPanel0");
        // Called only after every label and editor field is set, since completeSetup lays out and
        // binds all of them.
        this.completeSetup();
    }

} //NumberEditorDemo
