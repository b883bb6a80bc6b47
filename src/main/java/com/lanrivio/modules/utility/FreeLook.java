package com.lanrivio.modules.utility;

import com.lanrivio.modules.Module;

public class FreeLook extends Module {

    public FreeLook() {
        // The extra argument 86 selects Module's four-argument constructor.
        super("Free Look", "Allows looking around without moving the player", Category.UTILITY, 86);
    }
}
