package jaxx.demo;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JPanel;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;

/**
 * Base of the demo screens: a panel that shows the container {@link #demoPanel}, into which each
 * demo adds its components, and that holds the maps the demos register their objects and data
 * bindings in. It has no data bindings of its own.
 */
public abstract class DemoPanel extends JPanel implements JAXXContext, JAXXObject {

    /** The objects a demo builds, by id. */
    protected Map<String, Object> $objectMap = new HashMap<>();

    /** The sources an applied binding listens to, so that removing it reaches the same ones. */
    protected Map<String, Object> $bindingSources = new HashMap<>();

    /** The bindings being processed at the moment. */
    protected Set<String> $activeBindings = new HashSet<>();

    /** The container the demo fills, made by {@link #createDemoPanel()}. */
    protected JPanel demoPanel;

    /**
     * Makes and shows the demo's container. The subclass's fields are not set yet: they are set
     * after this constructor returns, so nothing here may read them.
     */
    public DemoPanel() {
        super(new BorderLayout());
        createDemoPanel();
        add(demoPanel, BorderLayout.CENTER);
    }

    /**
     * @param parentContext the context of the parent ui, of which the demos ask nothing
     */
    public DemoPanel(JAXXContext parentContext) {
        this();
    }

    /** Makes the container the demo fills; by default a plain panel. */
    protected void createDemoPanel() {
        demoPanel = new JPanel();
    }

    @Override
    public void applyDataBinding(String binding) {
    }

    @Override
    public void processDataBinding(String binding) {
        processDataBinding(binding, false);
    }

    public void processDataBinding(String binding, boolean force) {
    }

    @Override
    public void removeDataBinding(String binding) {
    }

    protected abstract String get$jaxxObjectDescriptor();

    protected abstract Map get$previousValues();

    protected abstract boolean getAllComponentsCreated();

    protected abstract boolean getContextInitialized();
}
