/*
 * Returns the fixed platform target string "fabric", with no state or logic involved.
 */
package architectury_inject_CatoAPI_common_0d4e624d22474e14b40da279bfe87289_bf241f3145810ffaeeb794db89b206ca5f944957a6dae46d36a315239cff1542CatoAPICommon121210betadevjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
