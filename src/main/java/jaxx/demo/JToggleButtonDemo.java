/*
 * Builds a Swing demo panel with three toggle buttons worth 1, 2 and 3 and a label that shows the
 * sum of the selected buttons. Construction runs initialize, which creates the buttons and the
 * label and then calls completeSetup to add them to demoPanel and apply the "$JLabel1.text"
 * binding. Applying that binding puts a change listener on each button model, which routes through
 * $pr$u0 to dataSourceListener. It also puts a "model" property listener on each button.
 * removeDataBinding detaches these using the models saved in $bindingSources.
 */
package jaxx.demo;

import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonModel;
import javax.swing.JLabel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;

import org.nuiton.i18n.I18n;

public class JToggleButtonDemo extends DemoPanel
{

    /**
     * Compressed descriptor text; the static accessor decodes it through
     * Util.decodeCompressedJAXXObjectDescriptor on every call, while get$jaxxObjectDescriptor
     * returns it undecoded.
     */
    private static String $jaxxObjectDescriptor = "H4sIAAAAAAAAAKVTTW/TQBCduE3a9AOSpqVCfKiUgjg59IREq0I/VJUqBUR7qMiFTbxKXG28y+64NRwQEleEeuLABbhz5I4QR05c+Q8I8Q/YXbuxg6K2Ej7Y1vO8t29mnj/9gryScGWPRJErwwD9DnU3l3d3HzT2aBPXqGpKXyCXEF85B5w6jHpdXCFcrdcMvZrQq6u8I3hAgwx7oQYjCp8xqtqUIsJUzGgqVd3uwguRCOWRWtdMP7UPf347h97Ljw5AJLSrgm5h5iRW2sFgDRzfQ5jQJ+2TKiNBS9uQftDSPscNtsqIUvdJhz6FFzBUg4IgUoshzJ6+Vath+ZFAGJ1box3+kASU3US4YM16GnE3d3irxehKiMgDUyOEZRUQit4RBWG6pz11oM26Gys8SqsHtBGE88Z+lBT0aJuysbQaD7h5LffCeWxLSvt8GJ7brJEGZfN6bD1HWDSplVCxNvVe3XSv6eBzdcjLUMMIpXoagUcaipefoFbAou9fvdt/+/nL7eymx3tKMsHUkxeSCyrRN0ecjdcbos+qW0Qs1KGoKNOptqmdzBjYTmBtQuuXDc01NHeDqLam5od+fv127smPAXDWYYRx4q0TU38PimZeqs2ZF4k7d62TsYNhfS8ZTwiVNpf+cx4gYcvMbwUdm6KJRT9gfkBnCOrYNUKkS5HufjLTfdfS98PXWxffXLp1NIFc7PCfsnQK+cdQiNVtypMA9031qFA09Hga1H7RzZnnuEhydtneZ/u1Wt43g29mGjWl16LQPK5b5+btxqkFB5FGx2mUTtQw8PwxCpX/Vpg6nQLCmUWPIJlp+IGnf5ul/mrTWu0vy81Mu5IFAAA=";

  private JToggleButtonDemo panel = this;
  private JLabel label;
  /**
   * Set only in completeSetup; once true, initialize returns at once and addChildrenToDemoPanel
   * stops skipping its work.
   */
  private boolean allComponentsCreated;
  /**
   * Starts true, so initialize proceeds unless a subclass or caller changes it first.
   */
  private boolean contextInitialized = true;
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor(){ return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor) ;}
  
  
    public JToggleButtonDemo (){super();

        initialize();
 
    }
public JToggleButtonDemo(JAXXContext parentContext){
super(parentContext);
initialize();
}
    /**
     * Handles only "$JLabel1.text" here; any other binding name goes to the superclass.
     */
    public void applyDataBinding(String binding) {
      if ("$JLabel1.text".equals(binding)) {
        if (one != null) {
          // The model is stored so that removeDataBinding detaches its listener from this same
          // model, even if the button later gets a different one.
          $bindingSources.put("one.getModel()", one.getModel());
          one.getModel().addChangeListener((ChangeListener)Util.getEventListener(
                ChangeListener.class, this, "$pr$u0"));
          // Reacts to the button's model being replaced, through an update listener tied to the
          // same binding name.
          one.addPropertyChangeListener("model", Util.getDataBindingUpdateListener(this, "$JLabel1.text"));
        }
        if (two != null) {
          $bindingSources.put("two.getModel()", two.getModel());
          two.getModel().addChangeListener((ChangeListener)Util.getEventListener(
                ChangeListener.class, this, "$pr$u0"));
          two.addPropertyChangeListener("model", Util.getDataBindingUpdateListener(this, "$JLabel1.text"));
        }
        if (three != null) {
          $bindingSources.put("three.getModel()", three.getModel());
          three.getModel().addChangeListener((ChangeListener)Util.getEventListener(
                ChangeListener.class, this, "$pr$u0"));
          three.addPropertyChangeListener("model", Util.getDataBindingUpdateListener(this, "$JLabel1.text"));
        }
        // Computes the label text once straight away, so it is correct before any button changes.
        processDataBinding(binding);
        return;
      }
        super.applyDataBinding(binding);
    }

    /**
     * Recomputes the label text for "$JLabel1.text" and passes any other binding name on to the
     * superclass.
     */
    public void processDataBinding(final String binding, boolean force) {
      // Re-entrancy guard: an update is dropped while the same binding is being processed; a
      // forced call always runs.
      if (!force && $activeBindings.contains(binding)) return;
      $activeBindings.add(binding);
      try {
      if ("$JLabel1.text".equals(binding)) {
        // Only three is checked; one and two are read as well, and they exist by then because
        // initialize creates them before three.
        if (three != null) {
          // Example: with one and three selected and two not, this gives 1 + 0 + 3 = 4, and
          // "Total: 4" is passed through I18n.__ before it is set.
          label.setText(I18n.__("Total: " + ((one.isSelected() ? 1 : 0) + (two.isSelected() ? 2 : 0) + (three.isSelected() ? 3 : 0))));
        }
        return;
      }
      // Forced, because this call has already added the binding to $activeBindings, and an
      // unforced superclass call would see it as active and drop it.
      super.processDataBinding(binding, true);
      } finally {
        // Runs even when an update throws, so the binding can be processed again later.
        $activeBindings.remove(binding);
      }
    }

    /**
     * Mirrors applyDataBinding: it takes each stored model out of $bindingSources and removes both
     * listeners from it.
     */
    public void removeDataBinding(String binding) {
      if ("$JLabel1.text".equals(binding)) {
        if (one != null) {
          ((ButtonModel)$bindingSources.remove("one.getModel()"))
                .removeChangeListener((ChangeListener)Util.getEventListener(
                ChangeListener.class, this, "$pr$u0"));
          one.removePropertyChangeListener("model", Util.getDataBindingUpdateListener(this, "$JLabel1.text"));
        }
        if (two != null) {
          ((ButtonModel)$bindingSources.remove("two.getModel()"))
                .removeChangeListener((ChangeListener)Util.getEventListener(
                ChangeListener.class, this, "$pr$u0"));
          two.removePropertyChangeListener("model", Util.getDataBindingUpdateListener(this, "$JLabel1.text"));
        }
        if (three != null) {
          ((ButtonModel)$bindingSources.remove("three.getModel()"))
                .removeChangeListener((ChangeListener)Util.getEventListener(
                ChangeListener.class, this, "$pr$u0"));
          three.removePropertyChangeListener("model", Util.getDataBindingUpdateListener(this, "$JLabel1.text"));
        }
        return;
      }
      super.removeDataBinding(binding);
    }

    public JToggleButton getOne() {
        return one;
    }

    public JToggleButton getThree() {
        return three;
    }

    public JToggleButton getTwo() {
        return two;
    }

// looked up by name through Util.getEventListener
public void $pr$u0(ChangeEvent event) {
 

  // Any change on any of the three models lands here; the event itself is dropped, and the
  // listener is told to refresh "$JLabel1.text".
  dataSourceListener.propertyChange(null);
 
 
}

protected JToggleButtonDemo get$DemoPanel0() {
          return panel;
      } 
protected JLabel get$JLabel1() {
          return label;
      } 

protected JToggleButton one;

protected JToggleButton three;

protected JToggleButton two;

  /**
   * Bound to the label's text binding; $pr$u0 is its only caller in this class.
   */
  private PropertyChangeListener dataSourceListener = new DataBindingListener(this, "$JLabel1.text");

  protected String get$jaxxObjectDescriptor() {
        return $jaxxObjectDescriptor;
    }

    Map previousValues = new HashMap();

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
     * The flag must be set before addChildrenToDemoPanel, which otherwise returns without adding
     * anything; the binding comes last, because it reads the buttons and the label.
     */
    private void completeSetup()  {
    allComponentsCreated = true;
    addChildrenToDemoPanel();
    applyDataBinding("$JLabel1.text");
    }

    /**
     * Creates the components in a fixed order, one, two, three, then the label, and registers each
     * in $objectMap under its name.
     */
    private void initialize() {
        if (allComponentsCreated || !contextInitialized){
    			return;
    			}
    			$objectMap.put("$DemoPanel0", this);
                createOne();    
                createTwo();    
                createThree();    
                label = new JLabel();
                $objectMap.put("$JLabel1", label);
                label.setName("$JLabel1");
                // "top.name" is not handled in this class, so this call reaches the superclass's
                // removeDataBinding.
                panel.removeDataBinding("top.name");
                panel.setName("$DemoPanel0");
                completeSetup();
    }
/**
 * The order of the add calls sets the left-to-right layout in demoPanel: buttons 1, 2, 3, then the
 * total label.
 */
protected void addChildrenToDemoPanel() {
            if (!allComponentsCreated) {
                return; 
}
        demoPanel.add(one);
        demoPanel.add(two);
        demoPanel.add(three);
        demoPanel.add(label);
        }
    /**
     * Creates demoPanel as an HBox whose contents are centred both horizontally and vertically.
     */
    protected void createDemoPanel() {
        demoPanel = new HBox();
        $objectMap.put("demoPanel", demoPanel);
        demoPanel.setName("demoPanel");
        ((HBox)demoPanel).setHorizontalAlignment(SwingConstants.CENTER);
        ((HBox)demoPanel).setVerticalAlignment(SwingConstants.CENTER);
    }
    /**
     * The button text goes through I18n.__, and createTwo and createThree do the same for theirs.
     */
    protected void createOne() {
        one = new JToggleButton();
        $objectMap.put("one", one);
        one.setName("one");
        one.setText(I18n.__("1"));
    }
    protected void createThree() {
        three = new JToggleButton();
        $objectMap.put("three", three);
        three.setName("three");
        three.setText(I18n.__("3"));
    }
    protected void createTwo() {
        two = new JToggleButton();
        $objectMap.put("two", two);
        two.setName("two");
        two.setText(I18n.__("2"));
    }
}
