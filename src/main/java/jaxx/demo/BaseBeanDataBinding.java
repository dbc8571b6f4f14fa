/*
 * Defines a demo panel that holds three bean properties (a content message and two editing flags),
 * whose setters report each change through firePropertyChange. Both constructors call initialize,
 * which registers the panel and each property's starting value in $objectMap, sets the panel name
 * and then marks setup complete. Binding calls go through to the superclass, and
 * processDataBinding always passes force as true.
 */
package jaxx.demo;

import java.util.HashMap;
import java.util.Map;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;

public class BaseBeanDataBinding extends DemoPanel {

  private static String jaxxObjectDescriptor = "H4sIAAAAAAAAAI2RPUvDUBSGT0NtxWLxA0fBrzkRRzuZdpL4gS6FTNfkUFOSm+u9pyUuIvgHnBxc1N3R3V8k4j/wJGkbB0Gz5eG8b56T8/oBc0bD5lBkma1HkqIE7cODfv/kYogB9dAEOlKUaiifmgWWD61wxg3Btu/lcWcSd7ppolKJ8ke648GCoesYzSUiEayVicAY53yGO5ka6WnbTOa3tuevT+s+vH2xADLFVnVeYeOvVLVB3QMrCglW+Etj4cRCDlhDR3LAnos568bCmGOR4BXcQNODhhKaywi2/r9q0VHkM0XQ2ulhkp4KifEuwXohGzKxXWHQRSF7goQbyZAtlCpyDYImhhExIVjOtexc1XbTNOZANTU/mdrL39sVbwepJJY7QmPEAAmWqpJyX57VsFrI8C3s6hbVz6r5MKdHjDnuV2c7Y1QebEKLgoI+3T2OH97e96fXgW8Y0j9OZQIAAA==";
  protected String contentMessage;
  protected Boolean editing;
  protected Boolean editing2;
  /**
   * Field initializers run before the constructor body, so this self-reference is already set when
   * initialize uses it.
   */
  private BaseBeanDataBinding demoPanel0 = this;
  private boolean allComponentsCreated;
  private boolean contextInitialized = true;
  Map previousValues = new HashMap();

  /**
   * Unlike isEditing, this returns the raw Boolean, so it can return null.
   */
  public Boolean isEditing2() {
    return editing2;
  }

  public void setEditing2(Boolean newValue) {
    Boolean oldValue = editing2;
    this.editing2 = newValue;
    firePropertyChange("editing2", oldValue, newValue);
  }

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    // The compressed descriptor is decoded again on every call, not cached.
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }

  public BaseBeanDataBinding() { 
    initialize();
  }

  public BaseBeanDataBinding(JAXXContext parentContext) {
    super(parentContext);
    initialize();
  }

  @Override
  public void applyDataBinding(java.lang.String binding) {
    super.applyDataBinding(binding);
    // Once the superclass has applied the binding, it is processed straight away so the target
    // picks up the current value.
    processDataBinding(binding);
  }

  @Override
  public void processDataBinding(java.lang.String dest, boolean force) {
    // bindings are always processed as forced
    super.processDataBinding(dest, true);
  }

  @Override
  public void removeDataBinding(java.lang.String binding) {
    super.removeDataBinding(binding);
  }

  public String getContentMessage() {
    return contentMessage;
  }

  public Boolean getEditing() {
    return editing;
  }

  public Boolean getEditing2() {
    return editing2;
  }

  /**
   * Null counts as false here: after setEditing(null), getEditing returns null but isEditing
   * returns false.
   */
  public Boolean isEditing() {
    return editing != null && editing;
  }

  public void setContentMessage(String newValue) {
    String oldValue = contentMessage;
    this.contentMessage = newValue;
    firePropertyChange("contentMessage", oldValue, newValue);
  }

  public void setEditing(Boolean newValue) {
    Boolean oldValue = editing;
    this.editing = newValue;
    firePropertyChange("editing", oldValue, newValue);
  }

  protected BaseBeanDataBinding get$DemoPanel0() {
    return demoPanel0;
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
    allComponentsCreated = true;
  }

  private void initialize() {
    // The guard makes repeated calls harmless: once completeSetup has run, initialize returns
    // without changing anything.
    if (allComponentsCreated || !contextInitialized) { // already set up or no context yet
      return;
    }
    $objectMap.put("$DemoPanel0", this);
    createEditing();
    createEditing2();
    createContentMessage();
    this.demoPanel0.removeDataBinding("top.name");
    this.demoPanel0.setName("$DemoPanel0");
    // This runs last, so getAllComponentsCreated reports true only after all three properties and
    // the name are set.
    completeSetup();
  }

  /**
   * The field is assigned directly rather than through the setter, so no property change fires
   * during setup, and $objectMap keeps only this starting value.
   */
  protected void createContentMessage() {
    contentMessage = "message...";
    $objectMap.put("contentMessage", contentMessage);
  }

  protected void createEditing() {
    editing = false;
    $objectMap.put("editing", editing);
  }

  protected void createEditing2() {
    editing2 = false;
    $objectMap.put("editing2", editing2);
  }

}
