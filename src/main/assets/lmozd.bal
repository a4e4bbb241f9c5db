# mozd_salha: the legal wage table of a year
Label	label1	-	text=حداقل مزد و مزایای قانونی
Label	label2	-	text=سال را انتخاب کنید
Spinner	spinner1	-
Button	button1	-	text=اشتراک	color=#D6D7D7	textsize=9
