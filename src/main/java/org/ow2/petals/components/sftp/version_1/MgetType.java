package org.ow2.petals.components.sftp.version_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString2;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy2;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * JAXB binding of mgetType. It holds a repeated filename element followed by an optional
 * connection.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mgetType", propOrder = {
    "filename",
    "connection"
})
public class MgetType
    implements ToString2
{

    // A list because the filename element repeats. There is no setter; callers change the list
    // returned by getFilename.
    @XmlElement(required = true)
    protected List<String> filename;
    protected ConnectionType connection;

    /**
     * Gets the value of the filename property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the filename property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFilename().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getFilename() {
        // The list is created lazily, so this getter never returns null and always returns the
        // same live list.
        if (filename == null) {
            filename = new ArrayList<String>();
        }
        return this.filename;
    }

    /**
     * Obtient la valeur de la propriété connection.
     * 
     * @return
     *     possible object is
     *     {@link ConnectionType }
     *     
     */
    public ConnectionType getConnection() {
        return connection;
    }

    /**
     * Définit la valeur de la propriété connection.
     * 
     * @param value
     *     allowed object is
     *     {@link ConnectionType }
     *     
     */
    public void setConnection(ConnectionType value) {
        this.connection = value;
    }

    @Override
    public String toString() {
        final ToStringStrategy2 strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy2 strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy2 strategy) {
        {
            List<String> theFilename;
            // Reads the field directly so that printing does not create the list. A null list and
            // an empty list both print as unset.
            theFilename = ((this.filename!= null)&&(!this.filename.isEmpty()))?this.getFilename():null;
            strategy.appendField(locator, this, "filename", buffer, theFilename, ((this.filename!= null)&&(!this.filename.isEmpty())));
        }
        {
            // connection is optional and is reported as unset when null.
            ConnectionType theConnection;
            theConnection = this.getConnection();
            strategy.appendField(locator, this, "connection", buffer, theConnection, (this.connection!= null));
        }
        return buffer;
    }

}
