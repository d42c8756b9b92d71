package app.ui.common

// Bridges for Java: Compose and Glance members whose JVM names are mangled (inline-class parameters
// such as Dp, Color, TextUnit) or synthetic ($default), given plain names. One line each.
object Ui {
    // -- app start, theme, navigation, pairing (issue 4)

    // -- Now tab (issue 5)

    // -- History tab (issue 6)

    // -- Settings tab (issue 7)

    // -- widget (issue 8)
}
