package unnamed;

/**
 * The activity component as ModifyPwdContextListener reaches it: injects ModifyPwdActivity.
 */
public interface ModifyPwdComponent
{
	void injectModifyPwdActivity();
}
