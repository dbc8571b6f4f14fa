/*
 * Builds a demo panel that shows a label above a scrolling list of Swing component names, and ties
 * it into the JAXX runtime's object map and data-binding methods. Each constructor calls
 * $initialize. That method creates the label, the scroll pane, the list and forty-one Item
 * entries, registers each one in $objectMap under its name, and then calls $completeSetup.
 * $completeSetup sets allComponentsCreated, places the label and scroll pane on demoPanel, puts
 * the list into the scroll pane's viewport and gives the list its items in a fixed order. The
 * descriptor string and the getters expose the same state to the runtime and to subclasses.
 */
package jaxx.demo;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.Item;
import jaxx.runtime.swing.JAXXList;
import jaxx.runtime.swing.Table;

import org.nuiton.i18n.I18n;

/**
 * Only $initialize assigns the Item, list, label and scroll-pane fields, so they stay null until
 * it has run.
 */
public class JListDemo extends DemoPanel {

    /**
     * Holds this class's JAXX object descriptor in compressed, encoded text form. Only
     * $getJAXXObjectDescriptor turns it into a JAXXObjectDescriptor.
     */
    private static String $jaxxObjectDescriptor = "H4sIAAAAAAAA/42VS2/TQBSFb0KTtkkr2lIe4iEVyNppbUOBIh5qVdEoBURZVGTDJB61rib2MDNpzQYhsUWoKxZsgD1L9gixZMWW/4AQ/4AZx7ET90qQhSOfuefO+STr3k+/oCQFXNwjUWSJXqD8LrUad7e3H7T3aEetUdkRPlehgP6vUIRiC6peqksFl1tNY68n9vpq2OVhQIMh90oTKlI9Z1TuUqoUnOw7OlLWt1J5JeI9MeiWhsG6ffjzu3jovfxYBIi4TmVphIV/uTKCsSYUfU/BnL5pn9QZCXZ0DOEHOzrntNFWGZHyPunSZ/ACxptQ5kToZgou/T9q3CP2R1xBtbZGu+FDElC2qOBEHNbTitVo+lKZM87j6rKCSW9QquDMCJY80CGtx6TNaFY+UWs0SZuyJU1kwkdJWV81RVNp7XStsdURIWOmva3g9IghOxp1VWrmkzBBHQXnkESDY1M/l9rKtQ1Fu258yxGLOeK50ivm7WxevYqqy6h6DVWv59TxWF1axOUlXLZx2cFlF5fzhImcR0zkPGMi5yETGae0cUobp7RxShuntHFKG6e0cUobp7RxShundHBKB6d0cEoHp3RwSgendHBKB6d0cEoHp3RxShendHFKF6d0U0qRjCc9na1sOmfjs9CCkuhpWcFMKxvkj7TUH+GJGjeI1fev3u2//fzlxmBeF/Qd0yMlQ+tFz08uQk6F8s0Vx/tDuqd8Vt8kfKUFk5IyvZvi3TM/FGArkXUI3X/W2Cxjs+4RuautpfGfX7+devrjGBTXocJC4q0TU78Bk2pXaMqQeRG/fSdOMnUwoZ8zJpOCMUUjPfznbvoB8wO6QJTeFu2eorcijTs/hJtm+H74evP8mwvLw8izR8oy7NITKPe7x8sp2TvoMqpySXtemO0XbOMUzP8M5/wvg1OEquIHAAA=";

    /**
     * Refers to this instance under the name used as its key in $objectMap, so the panel can be
     * handled like any other named component. For example, $initialize calls removeDataBinding and
     * setName through it.
     */
    private JListDemo $DemoPanel0 = this;

    /**
     * There is one field per list entry, $Item4 through $Item44, forty-one in all. The field order
     * here is not numeric, but $completeSetup adds them in numeric order, so "JApplet" ($Item4)
     * comes first and "JWindow" ($Item44) comes last.
     */
    private Item $Item10;
    private Item $Item11;
    private Item $Item12;
    private Item $Item13;
    private Item $Item14;
    private Item $Item15;
    private Item $Item16;
    private Item $Item17;
    private Item $Item18;
    private Item $Item19;
    private Item $Item20;
    private Item $Item21;
    private Item $Item22;
    private Item $Item23;
    private Item $Item24;
    private Item $Item25;
    private Item $Item26;
    private Item $Item27;
    private Item $Item28;
    private Item $Item29;
    private Item $Item30;
    private Item $Item31;
    private Item $Item32;
    private Item $Item33;
    private Item $Item34;
    private Item $Item35;
    private Item $Item36;
    private Item $Item37;
    private Item $Item38;
    private Item $Item39;
    private Item $Item4;
    private Item $Item40;
    private Item $Item41;
    private Item $Item42;
    private Item $Item43;
    private Item $Item44;
    private Item $Item5;
    private Item $Item6;
    private Item $Item7;
    private Item $Item8;
    private Item $Item9;
    /**
     * This is the list shown inside $JScrollPane2. It receives its items only at the end of
     * $completeSetup.
     */
    private JAXXList $JAXXList3;
    private JLabel $JLabel1;
    private JScrollPane $JScrollPane2;
    /**
     * Stays false until $completeSetup begins. $initialize returns early once it is true, and
     * addChildrenToDemoPanel adds nothing while it is false.
     */
    private boolean allComponentsCreated;
    /**
     * Field initializers run only after the superclass constructor returns. While super(...) is
     * running, this field and getContextInitialized still read false.
     */
    private boolean contextInitialized = true;
    /**
     * Handed to the runtime through get$previousValues; nothing in this class reads or writes it
     * directly.
     */
    Map<String, Object> $previousValues = new HashMap<>();
  
    /**
     * Decodes the compressed string on every call and caches nothing, so each call repeats the
     * decoding work.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
      return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * $initialize runs after super() and after this class's field initializers, so
     * contextInitialized is already true and the components get built.
     */
    public JListDemo() {
        super();

        $initialize();
    }
    /**
     * Works like the no-argument constructor, except that it first passes parentContext to
     * DemoPanel.
     */
    public JListDemo(JAXXContext parentContext) {
        super(parentContext);

        $initialize();
    }

    /**
     * Lets DemoPanel apply the binding first, then runs the single-argument processDataBinding.
     * That overload is inherited, because this class overrides only the two-argument form.
     */
    @Override
    public void applyDataBinding(String $binding) {
        super.applyDataBinding($binding);
        processDataBinding($binding);
    }

    /**
     * Ignores $force and always forwards true to DemoPanel, so every request that passes through
     * here is treated as forced.
     */
    @Override
    public void processDataBinding(String $dest, boolean $force) {
        super.processDataBinding($dest, true);
    }

    /**
     * Adds nothing to DemoPanel's handling. $initialize calls it with "top.name" before the panel
     * is given its name.
     */
    @Override
    public void removeDataBinding(String $binding) {
        super.removeDataBinding($binding);
    }

    /**
     * Returns this panel itself, the same object stored under "$DemoPanel0".
     */
    protected JListDemo get$DemoPanel0() {
        return $DemoPanel0;
    }

    /**
     * These getters return the fields as they stand, so they yield null if called before
     * $initialize has assigned them.
     */
    protected Item get$Item10() {
        return $Item10;
    }

    protected Item get$Item11() {
        return $Item11;
    }

    protected Item get$Item12() {
        return $Item12;
    }

    protected Item get$Item13() {
        return $Item13;
    }

    protected Item get$Item14() {
        return $Item14;
    }

    protected Item get$Item15() {
        return $Item15;
    }

    protected Item get$Item16() {
        return $Item16;
    }

    protected Item get$Item17() {
        return $Item17;
    }

    protected Item get$Item18() {
        return $Item18;
    }

    protected Item get$Item19() {
        return $Item19;
    }

    protected Item get$Item20() {
        return $Item20;
    }

    protected Item get$Item21() {
        return $Item21;
    }

    protected Item get$Item22() {
        return $Item22;
    }

    protected Item get$Item23() {
        return $Item23;
    }

    protected Item get$Item24() {
        return $Item24;
    }

    protected Item get$Item25() {
        return $Item25;
    }

    protected Item get$Item26() {
        return $Item26;
    }

    protected Item get$Item27() {
        return $Item27;
    }

    protected Item get$Item28() {
        return $Item28;
    }

    protected Item get$Item29() {
        return $Item29;
    }

    protected Item get$Item30() {
        return $Item30;
    }

    protected Item get$Item31() {
        return $Item31;
    }

    protected Item get$Item32() {
        return $Item32;
    }

    protected Item get$Item33() {
        return $Item33;
    }

    protected Item get$Item34() {
        return $Item34;
    }

    protected Item get$Item35() {
        return $Item35;
    }

    protected Item get$Item36() {
        return $Item36;
    }

    protected Item get$Item37() {
        return $Item37;
    }

    protected Item get$Item38() {
        return $Item38;
    }

    protected Item get$Item39() {
        return $Item39;
    }

    protected Item get$Item4() {
        return $Item4;
    }

    protected Item get$Item40() {
        return $Item40;
    }

    protected Item get$Item41() {
        return $Item41;
    }

    protected Item get$Item42() {
        return $Item42;
    }

    protected Item get$Item43() {
        return $Item43;
    }

    protected Item get$Item44() {
        return $Item44;
    }

    protected Item get$Item5() {
        return $Item5;
    }

    protected Item get$Item6() {
        return $Item6;
    }

    protected Item get$Item7() {
        return $Item7;
    }

    protected Item get$Item8() {
        return $Item8;
    }

    protected Item get$Item9() {
        return $Item9;
    }

    protected JAXXList get$JAXXList3() {
        return $JAXXList3;
    }

    protected JLabel get$JLabel1() {
        return $JLabel1;
    }

    protected JScrollPane get$JScrollPane2() {
        return $JScrollPane2;
    }

  /**
   * Returns the raw compressed string, not the decoded descriptor.
   */
  @Override
  protected String get$jaxxObjectDescriptor() {
    return $jaxxObjectDescriptor;
  }

  @Override
  protected Map<String, Object> get$previousValues() {
    return $previousValues;
  }

  /**
   * Lets the superclass see whether $completeSetup has started.
   */
  @Override
  protected boolean getAllComponentsCreated() {
    return allComponentsCreated;
  }

  @Override
  protected boolean getContextInitialized() {
    return contextInitialized;
  }

    /**
     * The flag must be set first, because addChildrenToDemoPanel returns without adding anything
     * while allComponentsCreated is false.
     */
    private void $completeSetup() {

        allComponentsCreated = true;

        this.addChildrenToDemoPanel();

        // Places the list inside the scroll pane's viewport rather than adding it to demoPanel
        // directly.
        $JScrollPane2.getViewport().add($JAXXList3);

        // Collects the items in display order and passes them to setItems in a single call. The
        // list ends up with 41 entries, $Item4 through $Item44.
        List<Item> $JAXXList3$items = new ArrayList<>();
        $JAXXList3$items.add($Item4);
        $JAXXList3$items.add($Item5);
        $JAXXList3$items.add($Item6);
        $JAXXList3$items.add($Item7);
        $JAXXList3$items.add($Item8);
        $JAXXList3$items.add($Item9);
        $JAXXList3$items.add($Item10);
        $JAXXList3$items.add($Item11);
        $JAXXList3$items.add($Item12);
        $JAXXList3$items.add($Item13);
        $JAXXList3$items.add($Item14);
        $JAXXList3$items.add($Item15);
        $JAXXList3$items.add($Item16);
        $JAXXList3$items.add($Item17);
        $JAXXList3$items.add($Item18);
        $JAXXList3$items.add($Item19);
        $JAXXList3$items.add($Item20);
        $JAXXList3$items.add($Item21);
        $JAXXList3$items.add($Item22);
        $JAXXList3$items.add($Item23);
        $JAXXList3$items.add($Item24);
        $JAXXList3$items.add($Item25);
        $JAXXList3$items.add($Item26);
        $JAXXList3$items.add($Item27);
        $JAXXList3$items.add($Item28);
        $JAXXList3$items.add($Item29);
        $JAXXList3$items.add($Item30);
        $JAXXList3$items.add($Item31);
        $JAXXList3$items.add($Item32);
        $JAXXList3$items.add($Item33);
        $JAXXList3$items.add($Item34);
        $JAXXList3$items.add($Item35);
        $JAXXList3$items.add($Item36);
        $JAXXList3$items.add($Item37);
        $JAXXList3$items.add($Item38);
        $JAXXList3$items.add($Item39);
        $JAXXList3$items.add($Item40);
        $JAXXList3$items.add($Item41);
        $JAXXList3$items.add($Item42);
        $JAXXList3$items.add($Item43);
        $JAXXList3$items.add($Item44);
        $JAXXList3.setItems($JAXXList3$items);
    }

    private void $initialize() {
        // Skips all work if setup has already happened or the context is not initialized. Only the
        // constructors call this method, so in the second case the component fields stay null.
        if (allComponentsCreated || !contextInitialized) {
            return; 
        }
        // Each component goes into $objectMap under the same string it gets as its Swing name, so
        // a lookup by key and getName return matching results.
        $objectMap.put("$DemoPanel0", this);
        $JLabel1 = new JLabel();
        $objectMap.put("$JLabel1", $JLabel1);
        $JLabel1.setName("$JLabel1");
        // The label text passes through I18n.__, with the English phrase itself used as the key.
        $JLabel1.setText(I18n.__("Supported Swing components:"));
        $JScrollPane2 = new JScrollPane();
        $objectMap.put("$JScrollPane2", $JScrollPane2);
        $JScrollPane2.setName("$JScrollPane2");
        $JAXXList3 = new JAXXList();
        $objectMap.put("$JAXXList3", $JAXXList3);
        $JAXXList3.setName("$JAXXList3");
        // The first constructor argument repeats the map key and the third is a Swing class name.
        // All forty-one Items are built with null and false as the other two arguments.
        $Item4 = new Item("$Item4", null, "JApplet", false);
        $objectMap.put("$Item4", $Item4);
        $Item5 = new Item("$Item5", null, "JButton", false);
        $objectMap.put("$Item5", $Item5);
        $Item6 = new Item("$Item6", null, "JCheckBox", false);
        $objectMap.put("$Item6", $Item6);
        $Item7 = new Item("$Item7", null, "JCheckBoxMenuItem", false);
        $objectMap.put("$Item7", $Item7);
        $Item8 = new Item("$Item8", null, "JColorChooser", false);
        $objectMap.put("$Item8", $Item8);
        $Item9 = new Item("$Item9", null, "JComboBox", false);
        $objectMap.put("$Item9", $Item9);
        $Item10 = new Item("$Item10", null, "JDesktopPane", false);
        $objectMap.put("$Item10", $Item10);
        $Item11 = new Item("$Item11", null, "JDialog", false);
        $objectMap.put("$Item11", $Item11);
        $Item12 = new Item("$Item12", null, "JEditorPane", false);
        $objectMap.put("$Item12", $Item12);
        $Item13 = new Item("$Item13", null, "JFileChooser", false);
        $objectMap.put("$Item13", $Item13);
        $Item14 = new Item("$Item14", null, "JFormattedTextField", false);
        $objectMap.put("$Item14", $Item14);
        $Item15 = new Item("$Item15", null, "JFrame", false);
        $objectMap.put("$Item15", $Item15);
        $Item16 = new Item("$Item16", null, "JInternalFrame", false);
        $objectMap.put("$Item16", $Item16);
        $Item17 = new Item("$Item17", null, "JLabel", false);
        $objectMap.put("$Item17", $Item17);
        $Item18 = new Item("$Item18", null, "JLayeredPane", false);
        $objectMap.put("$Item18", $Item18);
        $Item19 = new Item("$Item19", null, "JList", false);
        $objectMap.put("$Item19", $Item19);
        $Item20 = new Item("$Item20", null, "JMenu", false);
        $objectMap.put("$Item20", $Item20);
        $Item21 = new Item("$Item21", null, "JMenuBar", false);
        $objectMap.put("$Item21", $Item21);
        $Item22 = new Item("$Item22", null, "JMenuItem", false);
        $objectMap.put("$Item22", $Item22);
        $Item23 = new Item("$Item23", null, "JOptionPane", false);
        $objectMap.put("$Item23", $Item23);
        $Item24 = new Item("$Item24", null, "JPanel", false);
        $objectMap.put("$Item24", $Item24);
        $Item25 = new Item("$Item25", null, "JPasswordField", false);
        $objectMap.put("$Item25", $Item25);
        $Item26 = new Item("$Item26", null, "JPopupMenu", false);
        $objectMap.put("$Item26", $Item26);
        $Item27 = new Item("$Item27", null, "JProgressBar", false);
        $objectMap.put("$Item27", $Item27);
        $Item28 = new Item("$Item28", null, "JRadioButton", false);
        $objectMap.put("$Item28", $Item28);
        $Item29 = new Item("$Item29", null, "JRadioButtonMenuItem", false);
        $objectMap.put("$Item29", $Item29);
        $Item30 = new Item("$Item30", null, "JScrollBar", false);
        $objectMap.put("$Item30", $Item30);
        $Item31 = new Item("$Item31", null, "JScrollPane", false);
        $objectMap.put("$Item31", $Item31);
        $Item32 = new Item("$Item32", null, "JSeparator", false);
        $objectMap.put("$Item32", $Item32);
        $Item33 = new Item("$Item33", null, "JSlider", false);
        $objectMap.put("$Item33", $Item33);
        $Item34 = new Item("$Item34", null, "JSpinner", false);
        $objectMap.put("$Item34", $Item34);
        $Item35 = new Item("$Item35", null, "JSplitPane", false);
        $objectMap.put("$Item35", $Item35);
        $Item36 = new Item("$Item36", null, "JTabbedPane", false);
        $objectMap.put("$Item36", $Item36);
        $Item37 = new Item("$Item37", null, "JTable", false);
        $objectMap.put("$Item37", $Item37);
        $Item38 = new Item("$Item38", null, "JTextArea", false);
        $objectMap.put("$Item38", $Item38);
        $Item39 = new Item("$Item39", null, "JTextField", false);
        $objectMap.put("$Item39", $Item39);
        $Item40 = new Item("$Item40", null, "JTextPane", false);
        $objectMap.put("$Item40", $Item40);
        $Item41 = new Item("$Item41", null, "JToggleButton", false);
        $objectMap.put("$Item41", $Item41);
        $Item42 = new Item("$Item42", null, "JToolBar", false);
        $objectMap.put("$Item42", $Item42);
        $Item43 = new Item("$Item43", null, "JTree", false);
        $objectMap.put("$Item43", $Item43);
        $Item44 = new Item("$Item44", null, "JWindow", false);
        $objectMap.put("$Item44", $Item44);
        // Drops the "top.name" binding through the inherited removeDataBinding before the panel
        // gets its fixed name.
        $DemoPanel0.removeDataBinding("top.name");
        $DemoPanel0.setName("$DemoPanel0");

    // Runs only after every component above exists, because $completeSetup dereferences
    // $JScrollPane2, $JAXXList3 and all the Items.
    $completeSetup();
  }

    /**
     * The allComponentsCreated guard makes a call before setup, while $JLabel1 and $JScrollPane2
     * are still null, add nothing.
     */
    protected void addChildrenToDemoPanel() {
        if (!allComponentsCreated) {
            return; 
        }
        // Puts the label at column 0, row 0 and the scroll pane at column 0, row 1. Each takes one
        // cell with zero weight, is centred and not stretched, and has 3-pixel insets on every
        // side, so the label sits directly above the list.
        demoPanel.add($JLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        demoPanel.add($JScrollPane2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Supplies a Table as demoPanel and registers it in $objectMap as "demoPanel".
     * addChildrenToDemoPanel adds into this object, so it has to exist before $completeSetup runs.
     */
    @Override
    protected void createDemoPanel() {
        demoPanel = new Table();
        $objectMap.put("demoPanel", demoPanel);
        demoPanel.setName("demoPanel");
    }

}
