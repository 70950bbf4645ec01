/*
 * Immutable value holding two layout ids and two slider colours. Equality, hashing and the text
 * form all use the same four fields, so two instances with equal values act as the same key in
 * hash-based maps.
 */
package app.driver.ui;

public final class ScreenCreationParams {
    public final int mainLayoutId;
    public final int offerContainerHeaderLayoutId;
    public final int actionSliderColor;
    public final int actionSliderContentColor;

    public ScreenCreationParams(int mainLayoutId, int offerContainerHeaderLayoutId, int actionSliderColor, int actionSliderContentColor) {
        this.mainLayoutId = mainLayoutId;
        this.offerContainerHeaderLayoutId = offerContainerHeaderLayoutId;
        this.actionSliderColor = actionSliderColor;
        this.actionSliderContentColor = actionSliderContentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenCreationParams)) {
            return false;
        }
        ScreenCreationParams screenCreationParams = (ScreenCreationParams) obj;
        // Any null argument, or an object of another type, fails the instanceof test and returns
        // false. Otherwise all four ints must match.
        return this.mainLayoutId == screenCreationParams.mainLayoutId && this.offerContainerHeaderLayoutId == screenCreationParams.offerContainerHeaderLayoutId && this.actionSliderColor == screenCreationParams.actionSliderColor && this.actionSliderContentColor == screenCreationParams.actionSliderContentColor;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31, starting from mainLayoutId. With all four fields
        // equal to 1, the result is ((1*31+1)*31+1)*31+1 = 30784. Large values wrap silently on
        // int overflow.
        return Integer.hashCode(this.actionSliderContentColor) + (Integer.hashCode(this.actionSliderColor) + (Integer.hashCode(this.offerContainerHeaderLayoutId) + Integer.hashCode(this.mainLayoutId) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The output looks like ScreenCreationParams(mainLayoutId=1,
        // offerContainerHeaderLayoutId=2, actionSliderColor=3, actionSliderContentColor=4).
        StringBuilder builder = new StringBuilder("ScreenCreationParams(mainLayoutId=").append(this.mainLayoutId).append(", offerContainerHeaderLayoutId=").append(this.offerContainerHeaderLayoutId).append(", actionSliderColor=");
        builder.append(this.actionSliderColor);
        builder.append(", actionSliderContentColor=");
        builder.append(this.actionSliderContentColor);
        builder.append(")");
        return builder.toString();
    }
}
