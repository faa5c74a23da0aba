/**
 * Binds this package's JAXB types to the sftp version-1 namespace and makes their local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://petals.ow2.org/components/sftp/version-1", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ow2.petals.components.sftp.version_1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
