package app.payment;

import com.appx.core.model.TestUiTypes;

/**
 * The look that a test's option rows take.
 */
public class StyleProvider {
    public TestUiTypes uiType = TestUiTypes.DEFAULT;
}
