// Stand-in for the platform's logger, over java.util.logging.
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public record Log(String name) {

    public void info(String message) {
        Logger.getLogger(name).info(message);
    }

    public void error(String message, Throwable throwable) {
        Logger.getLogger(name).log(Level.SEVERE, message, throwable);
    }
}
