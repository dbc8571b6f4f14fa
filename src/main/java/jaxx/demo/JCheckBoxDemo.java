/*
 * Builds a Swing panel with three check boxes and a label whose HTML text shows a sample phrase
 * styled by whichever boxes are selected. initialize creates the table, check boxes and label and
 * registers each in $objectMap under its name. It then calls completeSetup, which lays them out
 * and applies the "$JLabel2.text" binding. Applying that binding hooks each box's model so every
 * change goes through $pr$u0 to dataSource, which reprocesses the binding and rebuilds the label
 * through getText. removeDataBinding detaches the same listeners, and any other binding name is
 * passed to the superclass.
 */
package jaxx.demo;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;

import org.nuiton.i18n.I18n;

/**
 * A demo showing a few uses of the JAXX check box components.
 */
public class JCheckBoxDemo extends DemoPanel {
	protected JCheckBox bold;
	protected JCheckBox italic;
	protected JCheckBox underline;

	/**
	 * Field initializers run in declaration order, so this alias already holds this when
	 * dataSource below is built from it; declaring it after dataSource would pass null.
	 */
	private JCheckBoxDemo demoPanel0 = this;
	private JLabel label;
	private Table table;

	private boolean allComponentsCreated;
	/**
	 * Starts true so the guard in initialize lets construction proceed.
	 */
	private boolean contextInitialized = true;

	Map previousValues = new HashMap();

	/**
	 * Listener for the "$JLabel2.text" binding on this panel; $pr$u0 fires it with a null event
	 * whenever a check box model changes.
	 */
	private PropertyChangeListener dataSource = new DataBindingListener(demoPanel0, "$JLabel2.text");

	/**
	 * Each flag wraps the current text, so tags nest in the order bold, italic, underline; for
	 * example, bold and underline give "<html><u><b>Sample Text</b></u>". The "<html>" prefix
	 * makes the JLabel render the markup.
	 */
	public String getText(boolean bold, boolean italic, boolean underline) {
		String text = "Sample Text";
		if (bold) {
			text = "<b>" + text + "</b>";
		}
		if (italic) {
			text = "<i>" + text + "</i>";
		}
		if (underline) {
			text = "<u>" + text + "</u>";
		}
		return "<html>" + text;
	}

	/**
	 * Decodes the compressed object descriptor of this class.
	 * 
	 * @return the decompressed object descriptor
	 * @see jaxx.runtime.JAXXObjectDescriptor
	 * @see Util#decodeCompressedJAXXObjectDescriptor(String)
	 */
	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		// Decodes the static string at the end of the class on every call; nothing here caches the
		// result.
		return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
	}

	/** Default constructor. */
	public JCheckBoxDemo() {
		super();
		initialize();
	}

	/**
	 * Constructor defining the parent context.
	 * 
	 * @param parentContext
	 *            the context of the parent ui
	 */
	public JCheckBoxDemo(JAXXContext parentContext) {
		super(parentContext);
		initialize();
	}

	@Override
	public void applyDataBinding(String binding) {
		// The binding name matches the label's component name set in initialize.
		if ("$JLabel2.text".equals(binding)) {
			if (bold != null) {
				// The model is stored so removeDataBinding detaches from this same model object,
				// not from whatever model the box holds at removal time.
				$bindingSources.put("bold.getModel()", bold.getModel());
				bold.getModel().addChangeListener((ChangeListener) Util.getEventListener(
						ChangeListener.class, demoPanel0, "$pr$u0"));
				// Also registers the binding's update listener for the box's "model" property.
				bold.addPropertyChangeListener("model", Util.getDataBindingUpdateListener(this, "$JLabel2.text"));
			}
			if (italic != null) {
				$bindingSources.put("italic.getModel()", italic.getModel());
				italic.getModel().addChangeListener((ChangeListener) Util.getEventListener(
						ChangeListener.class, demoPanel0, "$pr$u0"));
				italic.addPropertyChangeListener("model", Util.getDataBindingUpdateListener(this, "$JLabel2.text"));
			}
			if (underline != null) {
				$bindingSources.put("underline.getModel()", underline.getModel());
				underline.getModel().addChangeListener((ChangeListener) Util.getEventListener(
						ChangeListener.class, demoPanel0, "$pr$u0"));
				underline.addPropertyChangeListener("model", Util.getDataBindingUpdateListener(this, "$JLabel2.text"));
			}
			// Evaluates the binding now as well, so the label reflects the initial selection
			// rather than waiting for the first change.
			processDataBinding(binding);
		} else {
			super.applyDataBinding(binding);
		}
	}

	@Override
	public void processDataBinding(String dest, boolean force) {
		// $activeBindings blocks re-entry: if updating the label leads back here for the same
		// destination, the nested call is skipped unless force is set.
		if (force || !$activeBindings.contains(dest)) {
			$activeBindings.add(dest);
			try {
				if ("$JLabel2.text".equals(dest)) {
					// Only underline is checked because initialize creates it after bold and
					// italic, so a non-null underline means all three boxes exist.
					if (underline != null) {
						label.setText(I18n.__(getText(bold.isSelected(), italic.isSelected(), underline
								.isSelected())));
					}
				} else {
					// Unknown destinations go to the superclass with force true.
					super.processDataBinding(dest, true);
				}
			} finally {
				// Done in finally so a failure while setting the text does not leave the
				// destination marked active and block later updates.
				$activeBindings.remove(dest);
			}
		}
	}

	@Override
	public void removeDataBinding(String binding) {
		if ("$JLabel2.text".equals(binding)) {
			// Mirrors applyDataBinding: takes the stored model out of $bindingSources and removes
			// the listeners added there.
			if (bold != null) {
				((ButtonModel) $bindingSources.remove("bold.getModel()"))
						.removeChangeListener((ChangeListener) Util.getEventListener(
								ChangeListener.class, demoPanel0, "$pr$u0"));
				bold.removePropertyChangeListener("model", Util
						.getDataBindingUpdateListener(this, "$JLabel2.text"));
			}
			if (italic != null) {
				((ButtonModel) $bindingSources.remove("italic.getModel()"))
						.removeChangeListener((ChangeListener) Util.getEventListener(
								ChangeListener.class, demoPanel0, "$pr$u0"));
				italic.removePropertyChangeListener("model", Util.getDataBindingUpdateListener(this, "$JLabel2.text"));
			}
			if (underline != null) {
				((ButtonModel) $bindingSources.remove("underline.getModel()"))
						.removeChangeListener((ChangeListener) Util.getEventListener(
								ChangeListener.class, demoPanel0, "$pr$u0"));
				underline.removePropertyChangeListener("model", Util.getDataBindingUpdateListener(this,
						"$JLabel2.text"));
			}
		} else {
			super.removeDataBinding(binding);
		}
	}

	public JCheckBox getBold() {
		return bold;
	}

	public JCheckBox getItalic() {
		return italic;
	}

	public JCheckBox getUnderline() {
		return underline;
	}

	/** Looked up by name as change listener of the check box models. */
	public void $pr$u0(ChangeEvent event) {
		// The event itself is ignored; any model change just triggers the label binding.
		dataSource.propertyChange(null);
	}

	protected JCheckBoxDemo get$DemoPanel0() {
		return demoPanel0;
	}

	protected JLabel get$JLabel2() {
		return label;
	}

	protected Table get$Table1() {
		return table;
	}

	@Override
	protected String get$jaxxObjectDescriptor() {
		return jaxxObjectDescriptor;
	}

	@Override
	protected Map get$previousValues() {
		return previousValues;
	}

	@Override
	protected boolean getAllComponentsCreated() {
		return allComponentsCreated;
	}

	@Override
	protected boolean getContextInitialized() {
		return contextInitialized;
	}

	private void completeSetup() {
		// Must be set first, because addChildrenToDemoPanel returns without adding anything while
		// this flag is false.
		allComponentsCreated = true;
		addChildrenToDemoPanel();
		// Check boxes fill column 0, rows 0 to 2, and the label sits in column 1 spanning those
		// three rows.
		table.add(bold, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		table.add(label, new GridBagConstraints(1, 0, 1, 3, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		table.add(italic, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		table.add(underline, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		// A larger plain font makes the bold, italic and underline styling easy to see.
		label.setFont(new Font("Arial", Font.PLAIN, 18));
		// Applied last, after every box exists, so none of the null checks in applyDataBinding
		// skips a box.
		applyDataBinding("$JLabel2.text");
	}

	private void initialize() {
		// A second call does nothing once completeSetup has set allComponentsCreated, and nothing
		// is built when the context is not initialized.
		if (allComponentsCreated || !contextInitialized) {
			return;
		}
		$objectMap.put("$DemoPanel0", this);
		table = new Table();
		$objectMap.put("$Table1", table);
		table.setName("$Table1");
		// Creation order is bold, label, italic, underline; processDataBinding relies on underline
		// being created last.
		createBold();
		label = new JLabel();
		$objectMap.put("$JLabel2", label);
		label.setName("$JLabel2");
		createItalic();
		createUnderline();
		// "top.name" is not the label binding, so this call is handled by the superclass.
		demoPanel0.removeDataBinding("top.name");
		demoPanel0.setName("$DemoPanel0");
		this.completeSetup();
	}

	protected void addChildrenToDemoPanel() {
		if (!allComponentsCreated) {
			return;
		}
		// Adds the table to the VBox that createDemoPanel creates.
		demoPanel.add(table);
	}

	protected void createBold() {
		bold = new JCheckBox();
		$objectMap.put("bold", bold);
		bold.setName("bold");
		bold.setText(I18n.__("Bold"));
		// Each check box has a translated caption and a keyboard mnemonic on its first letter.
		bold.setMnemonic(KeyEvent.VK_B);
	}

	@Override
	protected void createDemoPanel() {
		// The VBox centers the table both horizontally and vertically.
		demoPanel = new VBox();
		$objectMap.put("demoPanel", demoPanel);
		demoPanel.setName("demoPanel");
		((VBox) demoPanel).setHorizontalAlignment(SwingConstants.CENTER);
		((VBox) demoPanel).setVerticalAlignment(SwingConstants.CENTER);
	}

	protected void createItalic() {
		italic = new JCheckBox();
		$objectMap.put("italic", italic);
		italic.setName("italic");
		italic.setText(I18n.__("Italic"));
		italic.setMnemonic(KeyEvent.VK_I);
	}

	protected void createUnderline() {
		underline = new JCheckBox();
		$objectMap.put("underline", underline);
		underline.setName("underline");
		underline.setText(I18n.__("Underline"));
		underline.setMnemonic(KeyEvent.VK_U);
	}

	/**
	 * Compressed descriptor that $getJAXXObjectDescriptor decodes and get$jaxxObjectDescriptor
	 * returns unchanged.
	 */
	private static String jaxxObjectDescriptor = "H4sIAAAAAAAAAKVTz2sTQRj9EpOm6Q/7I21VVGi1giJsVATRltaaUrSkKlakmIuT7JhMncyOs7Pt6kEEryI9efCi3j16F/Hoyav/g4j/gd9Mkt1EYhtIDrubb957875v3nz6BWlfwdw2CUNHBUKzOnXWV7a27pS3aUWvUr+imNSegsYvkYRkCYbdqO5rOF0qGnq+Sc8XvLr0BBVt7IUiDPn6Gad+jVKtYbrBqPh+fjMqL4QyUC21yEw3tQ9/fif33JcfkwChRFcZbGH2IFbcQaoISeZqmMSddkieE1FFG4qJKvocNbUCJ75/m9TpU3gBmSIMSKJQTMOp3lu1GpYfSg3D86u07t0lgvILGo5Ysy5WnPVCjVae3PBCsy6lZQxoyLoteAvdas3fRaPOA2TE6Mz8fVLm9KKGo12wds0gRyJCquxxnMC0aTZswiInBjMWQQfn14ukTPklHFgH3FY7sQNME84q5t9U50o2EC5VnAnavqggZ/1iEJw4CPFJJUqQVgGWNYyX4szcw1IjLc2qFbDV96/e7bz9/OVaKxpDuMdoB6QtyXhUUnmSKs3MFmONPASa8fwGkQslyPqU4zWwMZ9qM7DZLKMJ1J8wNMfQnJvEryE1nfn59dvMox+HILkGQ9wj7hox+FuQ1TWFXeL0Q7l83ToZ2R3E57jxpCFX8xR77gmc4wpnVVG3sZtcZMLMbpZozGk50HQpxO6n2rqPLH3fe71x4s3JK60JJBoO/4HFU0g/xGOz6vZaNBPf9RoMS58Grhcnu1vWE+Y9KpvhnLPPM91andgxg6+0NWqgZ8PAvM5Z5+brfM+CKU3D/TRyPWgM1gVePNHIcB86qceeObjDiy7RZLbMhIt3Zqm73syBeqZ82TyW+1b4T0/HelK42rfCfh6O9+3BKPwF+Rp1L9MGAAA=";
}
