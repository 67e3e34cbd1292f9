/*
 * Looks up a KeyTemplate by name in Registry.keyTemplates, which is read through an unmodifiable
 * view taken while holding the Registry.class lock. An unknown name throws
 * GeneralSecurityException whose message ends with that name.
 */
package app.barcode;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import keys.KeyTemplate;
import keys.Registry;

public abstract class KeyTemplateRegistry {
    public static KeyTemplate getKeyTemplate(String templateName) throws GeneralSecurityException {
        AtomicReference reference = Registry.reference;
        Map templates;
        synchronized (Registry.class) {
            templates = Collections.unmodifiableMap(Registry.keyTemplates);
        }
        KeyTemplate template = (KeyTemplate) templates.get(templateName);
        if (template == null) {
            throw new GeneralSecurityException(ChannelSetup.concat("cannot find key template: ", templateName));
        }
        return template;
    }
}
