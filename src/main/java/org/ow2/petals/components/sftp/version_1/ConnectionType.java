package org.ow2.petals.components.sftp.version_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString2;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy2;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * JAXB binding of ConnectionType. FIELD access maps the fields directly, so the field annotations
 * define the XML. propOrder fixes the element order on marshalling, and reordering it changes the
 * XML produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectionType", propOrder = {
    "server",
    "port",
    "user",
    "password",
    "folder",
    "passphrase",
    "privateKey",
    "overwrite"
})
public class ConnectionType
    implements ToString2
{

    // server, port and user are marked required. JAXB does not enforce this when unmarshalling
    // without schema validation, so the fields can still be null.
    @XmlElement(required = true)
    protected String server;
    // port is kept as text, so nothing here checks that it is numeric or within a port range.
    @XmlElement(required = true)
    protected String port;
    @XmlElement(required = true)
    protected String user;
    // password, folder and passphrase are optional and stay null when their elements are absent.
    protected String password;
    protected String folder;
    protected String passphrase;
    // In XML this element is named private-key, not privateKey.
    @XmlElement(name = "private-key")
    protected String privateKey;
    // The default of false applies only when the element is present but empty. When it is absent
    // the field stays null, so isOverwrite can return null.
    @XmlElement(defaultValue = "false")
    protected Boolean overwrite;

    /**
     * Obtient la valeur de la propriété server.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServer() {
        return server;
    }

    /**
     * Définit la valeur de la propriété server.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServer(String value) {
        this.server = value;
    }

    /**
     * Obtient la valeur de la propriété port.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPort() {
        return port;
    }

    /**
     * Définit la valeur de la propriété port.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPort(String value) {
        this.port = value;
    }

    /**
     * Obtient la valeur de la propriété user.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUser() {
        return user;
    }

    /**
     * Définit la valeur de la propriété user.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Obtient la valeur de la propriété password.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Définit la valeur de la propriété password.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Obtient la valeur de la propriété folder.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFolder() {
        return folder;
    }

    /**
     * Définit la valeur de la propriété folder.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFolder(String value) {
        this.folder = value;
    }

    /**
     * Obtient la valeur de la propriété passphrase.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassphrase() {
        return passphrase;
    }

    /**
     * Définit la valeur de la propriété passphrase.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassphrase(String value) {
        this.passphrase = value;
    }

    /**
     * Récupère la valeur de la propriété privateKey.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrivateKey() {
        return privateKey;
    }

    /**
     * Définit la valeur de la propriété privateKey.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrivateKey(String value) {
        this.privateKey = value;
    }

    /**
     * Obtient la valeur de la propriété overwrite.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isOverwrite() {
        return overwrite;
    }

    /**
     * Définit la valeur de la propriété overwrite.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOverwrite(Boolean value) {
        this.overwrite = value;
    }

    // Builds the text form through the JAXB to-string strategy, with no locator because this
    // object is the root of the output.
    @Override
    public String toString() {
        final ToStringStrategy2 strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Appends start marker, fields, then end marker, in that order. It returns the same buffer so
    // nested objects can append into it.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy2 strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Each field is passed with a flag saying whether it is set, meaning non-null. The strategy
    // uses the flag to decide how an unset field is shown.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy2 strategy) {
        {
            String theServer;
            theServer = this.getServer();
            strategy.appendField(locator, this, "server", buffer, theServer, (this.server!= null));
        }
        {
            String thePort;
            thePort = this.getPort();
            strategy.appendField(locator, this, "port", buffer, thePort, (this.port!= null));
        }
        {
            String theUser;
            theUser = this.getUser();
            strategy.appendField(locator, this, "user", buffer, theUser, (this.user!= null));
        }
        {
            String thePassword;
            thePassword = this.getPassword();
            strategy.appendField(locator, this, "password", buffer, thePassword, (this.password!= null));
        }
        {
            String theFolder;
            theFolder = this.getFolder();
            strategy.appendField(locator, this, "folder", buffer, theFolder, (this.folder!= null));
        }
        {
            String thePassphrase;
            thePassphrase = this.getPassphrase();
            strategy.appendField(locator, this, "passphrase", buffer, thePassphrase, (this.passphrase!= null));
        }
        {
            String thePrivateKey;
            thePrivateKey = this.getPrivateKey();
            strategy.appendField(locator, this, "privateKey", buffer, thePrivateKey, (this.privateKey!= null));
        }
        {
            Boolean theOverwrite;
            theOverwrite = this.isOverwrite();
            strategy.appendField(locator, this, "overwrite", buffer, theOverwrite, (this.overwrite!= null));
        }
        return buffer;
    }

}
