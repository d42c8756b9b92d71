package app.ui.charts

// The History chart card (chartSection, issue 6) and the x mapping that the Now gauge shares (valueToX, issue 5).
object ChartComposables {
    // -- valueToX (issue 5)

    // -- chartSection (issue 6)
}
