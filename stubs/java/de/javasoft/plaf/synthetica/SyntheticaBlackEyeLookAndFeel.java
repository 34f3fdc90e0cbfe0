/*
 * Stand-in for de.javasoft.plaf.synthetica.SyntheticaBlackEyeLookAndFeel, an
 * outside look and feel that no registry serves: the JDK's Nimbus look and feel
 * in dark colours. The constructor declares ParseException as the real one does.
 */
package de.javasoft.plaf.synthetica;

import java.awt.Color;
import java.text.ParseException;
import javax.swing.UIDefaults;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

public class SyntheticaBlackEyeLookAndFeel extends NimbusLookAndFeel {

    public SyntheticaBlackEyeLookAndFeel() throws ParseException {
    }

    @Override
    public UIDefaults getDefaults() {
        UIDefaults defaults = super.getDefaults();
        defaults.put("control", new Color(40, 40, 40));
        defaults.put("nimbusBase", new Color(18, 18, 18));
        defaults.put("nimbusLightBackground", new Color(30, 30, 30));
        defaults.put("text", new Color(230, 230, 230));
        return defaults;
    }

    @Override
    public String getName() {
        return "SyntheticaBlackEye";
    }
}
