// Stand-in for the component kit's test configuration of a service unit: its provides parameters.
package org.ow2.petals.component.framework.junit.impl;

import java.util.Map;

public class ProvidesServiceConfiguration {

    private final Map<String, String> parameters;

    public ProvidesServiceConfiguration(final Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public Map<String, String> getParameters() {
        return this.parameters;
    }
}
